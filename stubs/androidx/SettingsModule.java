// Stand-in: ads SDK internal.
package androidx;

public class SettingsModule {
    public Object provide() {
        return null;
    }
}

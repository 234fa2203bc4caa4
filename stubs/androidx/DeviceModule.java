// Stand-in: ads SDK internal.
package androidx;

public class DeviceModule {
    public Object provide() {
        return null;
    }
}

// Stand-in: ads SDK internal.
package androidx;

public class ConfigFactory {
    public Object provide() {
        return null;
    }
}

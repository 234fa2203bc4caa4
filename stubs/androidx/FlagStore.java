// Stand-in: ads SDK internal.
package androidx;

public class FlagStore {
    public boolean get(ConfigFlag flag) {
        return (Boolean) flag.getValue();
    }
}

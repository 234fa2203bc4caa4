// Stand-in: ads SDK internal.
package androidx;

public class FlagReader {
    public Object get(ConfigFlag flag) {
        return flag.getValue();
    }
}

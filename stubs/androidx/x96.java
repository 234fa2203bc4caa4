// Stand-in: ads SDK internal.
package androidx;

public class x96 {
    public Object a() {
        return null;
    }
}

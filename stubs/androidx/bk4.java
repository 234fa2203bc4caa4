// Stand-in: ads SDK internal.
package androidx;

public class bk4 {
    public Object b() {
        return null;
    }
}

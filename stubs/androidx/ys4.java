// Stand-in: ads SDK internal.
package androidx;

public class ys4 {
    public ys4(Object... parts) {
    }
}

// Stand-in: ads SDK internal.
package androidx;

public class nq5 {
    public nq5(Object... parts) {
    }
}

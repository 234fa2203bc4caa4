// Stand-in: ads SDK internal.
package androidx;

public class o35 {
    public o35(Object... parts) {
    }
}

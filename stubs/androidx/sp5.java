// Stand-in: ads SDK internal.
package androidx;

public class sp5 {
    public sp5(Object... parts) {
    }
}

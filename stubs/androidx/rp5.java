// Stand-in: ads SDK internal.
package androidx;

public class rp5 {
    public rp5(Object... parts) {
    }
}

// Stand-in: ads SDK internal.
package androidx;

public class dr5 {
    public dr5(Object... parts) {
    }
}

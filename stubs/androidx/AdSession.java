// Stand-in: ads SDK internal.
package androidx;

public class AdSession {
    public AdSession(Object... parts) {
    }
}

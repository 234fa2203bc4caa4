// Stand-in: ads SDK internal.
package androidx;

public abstract class AdsSessionBase {
    public AdsSessionBase(Object... parts) {
    }

    public void onStart() {
    }
}

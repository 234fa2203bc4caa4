// Stand-in: ads SDK internal.
package androidx;

public interface AdCallbackListener {
    void onCallback();
}

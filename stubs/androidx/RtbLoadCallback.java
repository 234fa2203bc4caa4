// Stand-in: ads SDK internal.
package androidx;

public class RtbLoadCallback {
    public RtbLoadCallback(MediationAdapterBundle bundle) {
    }
}

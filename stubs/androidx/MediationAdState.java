// Stand-in: ads SDK internal.
package androidx;

public class MediationAdState {
    public Object adapterComponent;

    public MediationAdState(AdRequestInfo info, RtbAdapter adapter, boolean loaded) {
    }
}

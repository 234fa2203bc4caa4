// Stand-in: ads SDK internal.
package androidx;

public class AdapterListenerWrapper {
    public AdapterListenerWrapper(MediationAdState state, Object listener) {
    }
}

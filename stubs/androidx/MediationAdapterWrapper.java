// Stand-in: ads SDK internal.
package androidx;

public class MediationAdapterWrapper extends AdapterWrapper {
    public Adapter adapter;
}

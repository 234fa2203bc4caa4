// Stand-in: ads SDK internal.
package androidx;

public class MediationAdapterBundle {
    public Object adapter;
    public Object adapterInfo;
    public Object listener;
}

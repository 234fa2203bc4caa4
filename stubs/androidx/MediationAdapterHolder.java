// Stand-in: ads SDK internal.
package androidx;

public class MediationAdapterHolder extends AdapterHolder {
    public String adapterName;
    public Object listener;
}

// Stand-in: ads SDK internal.
package androidx;

public class AdapterHolder {
    public Object adapter;
}

// Stand-in: ads SDK internal.
package androidx;

public class AdRequestContext {
    public AdRequestContext(AdRequestHeader header, AdRequestInfo info, Object adapterInfo) {
    }
}

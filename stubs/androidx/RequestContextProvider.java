// Stand-in: ads SDK internal.
package androidx;

public class RequestContextProvider {
    public RequestContext get() {
        return new RequestContext();
    }
}

/*
 * Holds a Requestor reference; the config passed to the constructor is not stored.
 */
package androidx;

public final class RequestHolder {

    public final Requestor requestor;


    public RequestHolder(Requestor requestor, RequestConfig config) {
        this.requestor = requestor;
    }

}

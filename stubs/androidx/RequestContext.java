// Stand-in: ads SDK internal.
package androidx;

public class RequestContext {
    public Object signalsFuture() {
        return new SignalsFuture();
    }
}

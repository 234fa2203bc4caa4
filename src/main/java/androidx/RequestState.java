/*
 * Tracks one request in flight; subclasses turn the payload of its result into the callback's
 * value through process.
 */
package androidx;

/** A request in flight: whether it is pending, its response body, and the result still to deliver. */
public abstract class RequestState {
    public boolean pending;
    public String responseBody;
    public RequestResult result;

    /** Turns the payload of the result into what the callback receives. */
    public abstract Object process(Object payload);
}

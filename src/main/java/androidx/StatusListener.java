/*
 * Holds the CastSessionState it was built with and adds no behaviour of its own.
 */
package androidx;

/** The cast client's device listener (internal in cast): the client whose status it updates. */
public class StatusListener {
    public final CastSessionState session;

    public StatusListener(CastSessionState session) {
        this.session = session;
    }
}

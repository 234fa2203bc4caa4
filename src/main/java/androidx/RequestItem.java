package androidx;

/** The request that a PendingRequest holds. */
public class RequestItem {
}

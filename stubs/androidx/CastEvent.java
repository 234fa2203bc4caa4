package androidx;

/** Stand-in for the Cast SDK's internal analytics event message, the element type of CastLogMessage's event list. */
public final class CastEvent {
}

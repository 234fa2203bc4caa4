package androidx;

/** The session data that a SessionTracker reads and writes. */
public class SessionData {
}

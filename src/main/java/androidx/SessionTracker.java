/*
 * Contract for reading and replacing a SessionData, plus reading a timestamp.
 */
package androidx;

public interface SessionTracker {
    SessionData getSession();

    long getTimestamp();

    void setSession(SessionData sessionData);
}

/*
 * Releases a ManagedSession by clearing its active flag and calling stopAfter(0) while holding the
 * session's monitor. Both steps happen under one lock.
 */
package androidx;

public final class SessionStopper implements ReleaseCallback {
    public final ManagedSession session;

    public SessionStopper(ManagedSession managedSession) {
        this.session = managedSession;
    }

    @Override // androidx.ReleaseCallback
    public final void release() {
        ManagedSession managedSession = this.session;
        synchronized (managedSession) {
            managedSession.active = false;
            managedSession.stopAfter(0L);
        }
    }
}

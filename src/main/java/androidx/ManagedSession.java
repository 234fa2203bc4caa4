/*
 * An abstract base holding a public active flag. Each subclass defines how stopAfter stops the
 * session.
 */
package androidx;

/** A session that is active until it is stopped. */
public abstract class ManagedSession {
    public boolean active;

    /** Stops the session after the given delay in milliseconds. */
    public abstract void stopAfter(long delayMs);
}

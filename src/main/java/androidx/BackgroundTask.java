/*
 * Unit of work for BackgroundLoader; its run may throw any checked exception.
 */
package androidx;

/**
 * A task for BackgroundLoader, run off the main thread.
 */
public interface BackgroundTask
{
    void run() throws Exception;
}

/*
 * Thread that runs its task once. Any exception, including a NullPointerException from a null
 * task, goes to ErrorLog under this class name.
 */
package androidx;

/**
 * Background loader: runs its task off the main thread; an exception goes to the log.
 */
public final class BackgroundLoader extends Thread
{
    public BackgroundTask task;

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Exception e) {
            ErrorLog.log(BackgroundLoader.class.getName(), e);
        }
    }
}

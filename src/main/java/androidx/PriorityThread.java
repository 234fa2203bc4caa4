/*
 * Thread that applies an Android thread priority to itself before running its target.
 */
package androidx;

public class PriorityThread extends Thread {
    public final int priority;

    public PriorityThread(Runnable target, String name, int priority) {
        super(target, name);
        this.priority = priority;
    }

    @Override
    public void run() {
        // Must run on the new thread itself, because setThreadPriority with one argument affects
        // the calling thread.
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}

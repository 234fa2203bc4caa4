/*
 * ThreadFactory that gives every thread it creates the same name and the maximum priority; daemon
 * status stays inherited from the thread that calls newThread.
 */
package androidx;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.name);
        thread.setPriority(Thread.MAX_PRIORITY);
        return thread;
    }
}

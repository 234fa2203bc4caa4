package androidx;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String str) {
        this.name = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String str = this.name;
        Thread thread = new Thread(runnable, str);
        thread.setPriority(Thread.MAX_PRIORITY);
        return thread;
    }
}

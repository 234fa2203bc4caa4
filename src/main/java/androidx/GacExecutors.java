/*
 * Holds one shared executor with at most two threads and an unbounded queue, so any tasks beyond
 * two wait in the queue instead of being rejected.
 */
package androidx;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class GacExecutors {
    public static final ExecutorService executorService;

    static {
        NamedThreadFactory threadFactory = new NamedThreadFactory("GAC_Executor");
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(2, 2, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        // Lets even the two core threads exit after 60 idle seconds.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The wrapper stops callers from casting it back to resize the pool.
        executorService = Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}

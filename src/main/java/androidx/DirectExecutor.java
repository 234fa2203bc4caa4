package androidx;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} that runs each task directly on the calling thread.
 */
public final class DirectExecutor implements Executor {

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }

}

/*
 * Forwards execute and the shutdown and termination calls to a wrapped ExecutorService.
 * AbstractListeningExecutorService builds submit and invokeAll on top of execute, so every task
 * runs on the delegate and returns a ListenableFuture.
 */
package androidx;

import com.google.common.util.concurrent.AbstractListeningExecutorService;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** A listening executor that runs everything on a delegate (Guava keeps its ListeningDecorator private). */
public class ForwardingExecutorBase extends AbstractListeningExecutorService {
    public final ExecutorService delegate;

    public ForwardingExecutorBase(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    public void shutdown() {
        // Shutting down here shuts down the delegate itself, which affects anyone else who shares
        // it.
        delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }
}

/*
 * RunnableFuture built on Guava's AbstractFuture: run calls the callable and stores either its
 * value or its throwable as the result.
 */
package androidx;

import com.google.common.util.concurrent.AbstractFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

/** A future completed by running its callable once (Guava keeps TrustedListenableFutureTask private). */
public final class CallableTask<V> extends AbstractFuture<V> implements RunnableFuture<V> {
    public final Callable<V> callable;

    public CallableTask(Callable<V> callable) {
        this.callable = callable;
    }

    @Override
    public void run() {
        // A future that is already done, for example a cancelled one, is not run.
        if (isDone()) {
            return;
        }
        try {
            set(callable.call());
        } catch (Throwable t) {
            // Catches Throwable, not just Exception, so errors also complete the future.
            setException(t);
        }
    }
}

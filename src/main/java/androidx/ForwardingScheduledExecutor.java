/*
 * Adapts a plain ScheduledExecutorService into a listening one. Each scheduling call wraps the
 * work in a task object, schedules that task on the delegate, and returns a ScheduledFutureWrapper
 * that joins the task with the delegate's ScheduledFuture. Callers therefore get the delay
 * information from the delegate and listener support from the task. The constructor also passes
 * the delegate to ForwardingExecutorBase.
 */
package androidx;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.ListenableScheduledFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ForwardingScheduledExecutor extends ForwardingExecutorBase implements ScheduledExecutorService, ListeningScheduledExecutorService {
    public final ScheduledExecutorService delegate;

    public ForwardingScheduledExecutor(ScheduledExecutorService delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public final ListenableScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
        // The Runnable is converted to a Callable that returns null, so the same CallableTask type
        // serves both one-shot overloads.
        CallableTask task = new CallableTask(Executors.callable(command, null));
        return new ScheduledFutureWrapper(task, this.delegate.schedule(task, delay, unit));
    }

    @Override
    public final ListenableScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // Periodic schedules wrap the Runnable directly in RunnableTask instead of converting it
        // to a Callable.
        RunnableTask task = new RunnableTask(command);
        return new ScheduledFutureWrapper(task, this.delegate.scheduleAtFixedRate(task, initialDelay, period, unit));
    }

    @Override
    public final ListenableScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        RunnableTask task = new RunnableTask(command);
        return new ScheduledFutureWrapper(task, this.delegate.scheduleWithFixedDelay(task, initialDelay, delay, unit));
    }

    @Override
    public final ListenableScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        CallableTask task = new CallableTask(callable);
        return new ScheduledFutureWrapper(task, this.delegate.schedule(task, delay, unit));
    }
}

/*
 * Pairs the task's listenable future with the scheduler's handle, so callers get both listener
 * support and delay ordering from one object.
 */
package androidx;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableScheduledFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A scheduled task's future: its result comes from the task, its delay from the scheduler's
 * future, and cancelling it cancels both (Guava keeps ListenableScheduledTask private).
 */
public final class ScheduledFutureWrapper<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V>
        implements ListenableScheduledFuture<V> {
    public final ScheduledFuture<?> scheduled;

    public ScheduledFutureWrapper(ListenableFuture<V> task, ScheduledFuture<?> scheduled) {
        super(task);
        this.scheduled = scheduled;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = super.cancel(mayInterruptIfRunning);
        // The scheduler's future is cancelled only when cancelling the task succeeded, so a task
        // that is already done leaves the schedule alone and false is returned.
        if (cancelled) {
            scheduled.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }

    @Override
    public long getDelay(TimeUnit unit) {
        return scheduled.getDelay(unit);
    }

    @Override
    public int compareTo(Delayed other) {
        // Ordering follows the scheduler's delay, so these wrappers sort like the scheduled
        // futures they hold.
        return scheduled.compareTo(other);
    }
}

/*
 * Checks that DirectExecutor runs work on the calling thread. Also checks that
 * ForwardingScheduledExecutor, wrapped around a single-thread scheduler from NamedThreadFactory,
 * runs one-shot, fixed-rate and fixed-delay work and reports results and failures through its
 * futures. The scheduler is shut down and awaited at the end.
 */
package androidx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.util.concurrent.ListenableScheduledFuture;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/** The executor fragments run what they are given. */
public class ExecutorFragmentsTest {
    @Test
    public void directExecutorRunsOnTheCallingThread() {
        AtomicReference<Thread> ran = new AtomicReference<>();
        // The task records the thread it ran on; matching the test's own thread means execute did
        // not hand the work off.
        new DirectExecutor().execute(() -> ran.set(Thread.currentThread()));
        assertSame(Thread.currentThread(), ran.get());
    }

    @Test
    public void forwardingScheduledExecutorRunsScheduledWork() throws Exception {
        ForwardingScheduledExecutor executor =
                new ForwardingScheduledExecutor(Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("sched")));
        assertEquals("done", executor.schedule(() -> "done", 5, TimeUnit.MILLISECONDS).get(5, TimeUnit.SECONDS));
        AtomicReference<Thread> ran = new AtomicReference<>();
        executor.schedule(() -> ran.set(Thread.currentThread()), 1, TimeUnit.MILLISECONDS).get(5, TimeUnit.SECONDS);
        // The worker thread comes from NamedThreadFactory, which gives it exactly the name "sched"
        // and maximum priority.
        assertEquals("sched", ran.get().getName());
        assertEquals(Thread.MAX_PRIORITY, ran.get().getPriority());

        // Three ticks at a 2 ms period with no initial delay; the latch wait caps the test at five
        // seconds instead of relying on timing.
        CountDownLatch ticks = new CountDownLatch(3);
        ListenableScheduledFuture<?> periodic = executor.scheduleAtFixedRate(ticks::countDown, 0, 2, TimeUnit.MILLISECONDS);
        assertTrue(ticks.await(5, TimeUnit.SECONDS));
        // The future's toString includes a task=[ part. cancel(false) returns true because a
        // periodic future does not complete by itself.
        assertTrue(periodic.toString(), periodic.toString().contains("task=["));
        assertTrue(periodic.cancel(false));

        // A fixed-delay task that throws ends its schedule, so get fails with an
        // ExecutionException whose cause is the thrown exception.
        ListenableScheduledFuture<?> failing = executor.scheduleWithFixedDelay(() -> {
            throw new IllegalStateException("broken");
        }, 0, 1, TimeUnit.MILLISECONDS);
        try {
            failing.get(5, TimeUnit.SECONDS);
            fail();
        } catch (ExecutionException e) {
            assertEquals("broken", e.getCause().getMessage());
        }
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
    }
}

/*
 * Checks that ContinueWithListener runs its continuation on the given executor when the source
 * task completes and then settles its own task. That task takes the continuation's value on
 * success, the cause of a RuntimeExecutionException on failure, and a canceled state when the
 * source was canceled.
 */
package androidx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Tasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskContinuationTest {
    @Test
    public void continuationCompletesItsTask() {
        // Runnable::run executes inline, so the result is ready as soon as onComplete returns: 2 *
        // 21 = 42.
        ContinueWithListener doubled = new ContinueWithListener(Runnable::run, task -> 2 * (Integer) task.getResult());
        doubled.onComplete(Tasks.forResult(21));
        assertEquals(42, doubled.result.source.getTask().getResult());

        IllegalStateException cause = new IllegalStateException("offline");
        ContinueWithListener failing = new ContinueWithListener(Runnable::run, task -> {
            throw new RuntimeExecutionException(cause);
        });
        failing.onComplete(Tasks.forResult(1));
        // The task's exception is cause itself, not the RuntimeExecutionException that wrapped it.
        assertSame(cause, failing.result.source.getTask().getException());

        ContinueWithListener canceled = new ContinueWithListener(Runnable::run, task -> 1);
        canceled.onComplete(Tasks.forCanceled());
        // The main looper is idled before the check, so the canceled state is observed after any
        // work posted there has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(canceled.result.source.getTask().isCanceled());
    }
}

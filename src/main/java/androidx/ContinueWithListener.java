/*
 * Waits for a task to complete, then hands the finished task, together with this listener, to a
 * TaskRunnable on the executor. The nested Result owns the derived task: a TaskCompletionSource
 * tied to its own cancellation token, settled by cancel, setException or setResult.
 */
package androidx;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

/**
 * play-services-tasks' continueWith listener (internal there): when the task completes, its
 * continuation runs on the executor and completes result.
 */
public class ContinueWithListener implements com.google.android.gms.tasks.OnCompleteListener {
    public final Executor executor;
    public final Continuation continuation;
    public final Result result = new Result();

    public ContinueWithListener(Executor executor, Continuation continuation) {
        this.executor = executor;
        this.continuation = continuation;
    }

    @Override
    public void onComplete(Task task) {
        // This runs on whichever thread completes the task, so the executor decides where the
        // follow-up work runs.
        executor.execute(new TaskRunnable(this, task));
    }

    /** The continuation's task: canceled, failed or given its result. */
    public static class Result {
        public final CancellationTokenSource cancellation = new CancellationTokenSource();
        /**
         * Created with the token, so cancel() marks source's task as canceled.
         */
        public final TaskCompletionSource<Object> source = new TaskCompletionSource<>(cancellation.getToken());

        public void cancel() {
            cancellation.cancel();
        }

        public void setException(Exception exception) {
            source.setException(exception);
        }

        /**
         * A second setResult or setException on the same source throws IllegalStateException.
         */
        public void setResult(Object result) {
            source.setResult(result);
        }
    }
}

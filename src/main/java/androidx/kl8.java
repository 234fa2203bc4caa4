package androidx;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

/**
 * play-services-tasks' continueWith listener (internal there): when the task completes, its
 * continuation runs on the executor and completes a_3.
 */
public class kl8 implements com.google.android.gms.tasks.OnCompleteListener {
    public final Executor executor;
    public final Continuation a_2;
    public final Result a_3 = new Result();

    public kl8(Executor executor, Continuation continuation) {
        this.executor = executor;
        this.a_2 = continuation;
    }

    @Override
    public void onComplete(Task task) {
        executor.execute(new TaskRunnable(this, task));
    }

    /** The continuation's task: canceled (o), failed (m) or given its result (n). */
    public static class Result {
        public final CancellationTokenSource cancellation = new CancellationTokenSource();
        public final TaskCompletionSource<Object> source = new TaskCompletionSource<>(cancellation.getToken());

        public void o() {
            cancellation.cancel();
        }

        public void m(Exception exception) {
            source.setException(exception);
        }

        public void n(Object result) {
            source.setResult(result);
        }
    }
}

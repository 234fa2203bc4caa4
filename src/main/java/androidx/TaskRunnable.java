package androidx;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

public final class TaskRunnable implements Runnable {
  public final Task task;
  public final ContinueWithListener owner;

  public TaskRunnable(ContinueWithListener owner, Task task) {
    this.owner = owner;
    this.task = task;
  }

  @Override
  public final void run() {
    // When the task is canceled, only result.cancel() is called and the continuation never runs.
    if (task.isCanceled()) {
      owner.result.cancel();
      return;
    }
    Object result;
    try {
      result = owner.continuation.then(this.task);
    } catch (RuntimeExecutionException exception) {
      // Unwraps a RuntimeExecutionException to its Exception cause; a cause that is not an
      // Exception, or is null, keeps the wrapper.
      if (exception.getCause() instanceof Exception) {
        owner.result.setException((Exception) exception.getCause());
      } else {
        owner.result.setException(exception);
      }
      return;
    } catch (Exception exception2) {
      owner.result.setException(exception2);
      return;
    }
    // Reached only when the continuation returned without throwing.
    this.owner.result.setResult(result);
  }
}

package androidx;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

public final class TaskRunnable implements Runnable {
  public final Task task;
  public final kl8 owner;

  public TaskRunnable(kl8 owner, Task task) {
    this.owner = owner;
    this.task = task;
  }

  @Override
  public final void run() {
    // When the task's b_3 is set, only a_3.o() is called and a_2 never runs.
    if (task.isCanceled()) {
      owner.a_3.o();
      return;
    }
    Object result;
    try {
      result = owner.a_2.then(this.task);
    } catch (RuntimeExecutionException exception) {
      // Unwraps a RuntimeExecutionException to its Exception cause; a cause that is not an
      // Exception, or is null, keeps the wrapper.
      if (exception.getCause() instanceof Exception) {
        owner.a_3.m((Exception) exception.getCause());
      } else {
        owner.a_3.m(exception);
      }
      return;
    } catch (Exception exception2) {
      owner.a_3.m(exception2);
      return;
    }
    // Reached only when a_2.a returned without throwing.
    this.owner.a_3.n(result);
  }
}

/*
 * A Runnable future that runs a wrapped task. If the task fails, the throwable is recorded as this
 * future's exception before it is rethrown.
 */
package androidx;

import com.google.common.util.concurrent.AbstractFuture;

import java.util.Objects;

public final class RunnableTask extends AbstractFuture<Void>
    implements Runnable {
  public final Runnable task;

  public RunnableTask(Runnable runnable) {
    Objects.requireNonNull(runnable);
    task = runnable;
  }

  @Override
  public final String pendingToString() {
    String taskString = String.valueOf(task);
    // The extra 7 covers "task=[" (6 characters) plus "]"; a task printing as "abc" gives capacity
    // 10.
    StringBuilder sb = new StringBuilder(taskString.length() + 7);
    sb.append("task=[");
    sb.append(taskString);
    sb.append("]");
    return sb.toString();
  }

  @Override
  public final void run() {
    try {
      task.run();
    } catch (Throwable t) {
      setException(t);
      // Unchecked throwables are rethrown as they are. Checked ones are wrapped in
      // RuntimeException, because run cannot declare them.
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException) t);
      }
      if ((t instanceof Error)) {
        throw ((Error) t);
      }
      throw new RuntimeException(t);
    }
  }
}

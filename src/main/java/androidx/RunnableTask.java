package androidx;

import java.util.Objects;

public final class RunnableTask extends AbstractFutureBase
    implements Runnable {
  public final Runnable task;

  public RunnableTask(Runnable runnable) {
    Objects.requireNonNull(runnable);
    task = runnable;
  }

  @Override
  public final String describeTask() {
    String valueOf = String.valueOf(task);
    StringBuilder sb = new StringBuilder(valueOf.length() + 7);
    sb.append("task=[");
    sb.append(valueOf);
    sb.append("]");
    return sb.toString();
  }

  @Override
  public final void run() {
    try {
      task.run();
    } catch (Throwable t) {
      setException(t);
      Object obj = Sentinels.NONE;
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

package androidx;

public final class ResultCallbackTask implements Runnable {

  public final dr0 callback;

  public ResultCallbackTask(dr0 callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    // Always passes null to j; the task carries no result.
    callback.j(null);
  }
}

/*
 * Runnable that, when run, calls onError on the held ApiCallback with a null argument.
 */
package androidx;

public final class ResultCallbackTask implements Runnable {

  public final ApiCallback callback;

  public ResultCallbackTask(ApiCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    callback.onError(null);
  }
}

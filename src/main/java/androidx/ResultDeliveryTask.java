package androidx;

public final class ResultDeliveryTask implements Runnable {

  public final kk7 owner;

  public final v30 request;

  public final int index;

  public ResultDeliveryTask(kk7 owner, v30 request, int index) {
    this.owner = owner;
    this.request = request;
    this.index = index;
  }

  @Override
  public final void run() {
    // h0 runs while holding the monitor of owner.a.
    synchronized (owner.a) {
      owner.h0(request, index);
    }
  }
}

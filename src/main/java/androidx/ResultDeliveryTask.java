/*
 * Runnable that, when run, passes one DeliveryRequest and its index to the owning
 * ResultDeliverer's deliver method.
 */
package androidx;

public final class ResultDeliveryTask implements Runnable {

  public final ResultDeliverer owner;

  public final DeliveryRequest request;

  /**
   * Passed unchanged to deliver alongside the request.
   */
  public final int index;

  public ResultDeliveryTask(ResultDeliverer owner, DeliveryRequest request, int index) {
    this.owner = owner;
    this.request = request;
    this.index = index;
  }

  @Override
  public final void run() {
    // deliver runs while holding owner.lock.
    synchronized (owner.lock) {
      owner.deliver(request, index);
    }
  }
}

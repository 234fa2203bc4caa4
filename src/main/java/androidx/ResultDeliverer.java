/*
 * Base for deliverers; each instance owns its own lock object, created once and never replaced.
 */
package androidx;

/** Delivers a request's result at an index, under its lock. */
public abstract class ResultDeliverer {
    public final Object lock = new Object();

    public abstract void deliver(DeliveryRequest request, int index);
}

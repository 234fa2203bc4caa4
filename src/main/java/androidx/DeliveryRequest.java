package androidx;

/** The request that ResultDeliveryTask delivers. */
public class DeliveryRequest {
}

package androidx;

/** The request that ResultDeliveryTask delivers. */
public class v30 {
}

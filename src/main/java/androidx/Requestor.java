package androidx;

/** Who a RequestHolder's request is for. */
public class Requestor {
}

package androidx;

/** An item that an ItemsSupplier hands out. */
public class SuppliedItem {
}

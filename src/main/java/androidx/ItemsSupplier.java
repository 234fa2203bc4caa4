package androidx;

/** Supplies an array of items. */
public interface ItemsSupplier {

  /**
   * Provides the items.
   *
   * @return Array of items.
   */
  SuppliedItem[] getItems();
}

/*
 * Implements x27 by returning a new, empty Payload on every call to a().
 */
package androidx;

public final class ObjectSupplier implements x27 {
  @Override
  public final Object a() {
    return new Payload();
  }
}

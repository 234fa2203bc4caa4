/*
 * Wraps a WrappedHolder and forwards toString to it, so a null delegate makes toString throw
 * NullPointerException.
 */
package androidx;

public final class HolderWrapper {

  public final WrappedHolder delegate;

  public HolderWrapper(WrappedHolder delegate) {
    this.delegate = delegate;
  }

  @Override
  public String toString() {
    return delegate.toString();
  }
}

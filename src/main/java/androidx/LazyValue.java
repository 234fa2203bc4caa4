package androidx;

public abstract class LazyValue {
  public abstract Object get();


  /**
   * Calls get() every time; a null result throws NullPointerException.
   */
  @Override
  public final String toString() {
    return get().toString();
  }
}

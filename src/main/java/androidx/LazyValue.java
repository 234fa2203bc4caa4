package androidx;

public abstract class LazyValue {
  public abstract Object a();


  /**
   * Calls a() every time; a null result throws NullPointerException.
   */
  @Override
  public final String toString() {
    return a().toString();
  }
}

package androidx;

/**
 * A function that takes an argument and returns an async result, allowing checked exceptions to
 * be thrown.
 */
public interface ThrowingFunction {
  /**
   * Applies this function to the given argument.
   *
   * @param arg The argument to the function
   * @return The result.
   * @throws Exception a checked exception
   */
  AsyncResult apply(Object arg) throws Exception;
}

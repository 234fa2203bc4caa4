package androidx;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A function that takes an argument and returns an async result, allowing checked exceptions to
 * be thrown.
 */
public interface ThrowingFunction extends AsyncFunction {
  /**
   * Applies this function to the given argument.
   *
   * @param arg The argument to the function
   * @return The result.
   * @throws Exception a checked exception
   */
  ListenableFuture apply(Object arg) throws Exception;
}

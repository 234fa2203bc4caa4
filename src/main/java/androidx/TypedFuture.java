/*
 * A task future built from a state and a target class, both handed to its base.
 */
package androidx;

public final class TypedFuture extends AbstractTaskFuture
    implements TaskFutureCallback {

  public TypedFuture(FutureState futureState, FutureOptions options, Class targetType) {
    super(futureState, targetType);
  }
}

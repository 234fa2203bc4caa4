/*
 * Holds the FutureState and target class that a subclass's future works over; both are fixed at
 * construction.
 */
package androidx;

/** Base of TypedFuture: a future over a state, for a target type. */
public abstract class AbstractTaskFuture {
    public final FutureState state;
    public final Class targetType;

    public AbstractTaskFuture(FutureState state, Class targetType) {
        this.state = state;
        this.targetType = targetType;
    }
}

package androidx;

/** The state a TypedFuture starts from. */
public class FutureState {
}

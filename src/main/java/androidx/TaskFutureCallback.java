package androidx;

/** Marks TypedFuture as a callback of the task it belongs to. */
public interface TaskFutureCallback {
}

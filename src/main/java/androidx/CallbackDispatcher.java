/*
 * Static helper that passes one result straight to the callback's onResult, on the caller's
 * thread.
 */
package androidx;

/** Hands a result to its callback. */
public final class CallbackDispatcher {
    public static void deliver(RequestCallback callback, RequestResult result) {
        callback.onResult(result);
    }
}

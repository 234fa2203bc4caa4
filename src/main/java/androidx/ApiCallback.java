/*
 * Three-stage listener for one load; ApiLoader posts each of its calls through a main-thread
 * Handler.
 */
package androidx;

/**
 * What a load reports to, on the main thread: onLoading() when it starts, onSuccess(result) with the
 * parsed model when it succeeds, onError(error) when it fails.
 */
public interface ApiCallback {
    void onLoading();

    void onSuccess(Object result);

    void onError(Throwable error);
}

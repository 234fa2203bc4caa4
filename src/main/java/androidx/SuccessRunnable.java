/*
 * Captures a callback and a Retrofit response so that the delivery can be posted to another
 * thread.
 */
package androidx;

import retrofit2.Response;

/**
 * Hands a successful response's parsed body to the callback, on the thread that runs it.
 */
public final class SuccessRunnable implements Runnable {
    public final ApiCallback listener;
    public final Response<?> response;

    public SuccessRunnable(ApiCallback listener, Response<?> response) {
        this.listener = listener;
        this.response = response;
    }

    @Override
    public final void run() {
        // isSuccessful() is not checked here. For a non-2xx response Retrofit's body() is null,
        // and onSuccess then receives null.
        listener.onSuccess(response.body());
    }
}

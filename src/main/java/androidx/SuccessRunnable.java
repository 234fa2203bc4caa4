package androidx;

import retrofit2.Response;

/**
 * Hands a successful response's parsed body to the callback, on the thread that runs it.
 */
public final class SuccessRunnable implements Runnable {
    public final dr0 listener;
    public final Response<?> response;

    public SuccessRunnable(dr0 listener, Response<?> response) {
        this.listener = listener;
        this.response = response;
    }

    @Override
    public final void run() {
        listener.a(response.body());
    }
}

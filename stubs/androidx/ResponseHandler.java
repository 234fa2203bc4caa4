// Stand-in: OneSignal internal.
package androidx;

public class ResponseHandler {
    public void onSuccess(String response) {
    }

    public void onFailure(int statusCode, String response, Throwable error) {
    }
}

/*
 * Completes a pending request when its JSON response arrives and hands any stored result to the
 * callback.
 */
package androidx;

import org.json.JSONObject;

public class ResultHandler {
    public final RequestCallback callback;
    public final boolean reportEnabled;
    public final RequestState request;

    public ResultHandler(RequestState request, boolean reportEnabled, RequestCallback callback) {
        this.request = request;
        this.reportEnabled = reportEnabled;
        this.callback = callback;
    }

    public void handleResponse(JSONObject response) {
        this.request.pending = false;
        if (response != null) {
            this.request.responseBody = response.toString();
        }
        // A null response keeps the earlier body. Nothing is delivered without a result, and
        // clearing the result afterwards stops a repeat call from delivering twice.
        if (this.request.result != null) {
            if (!this.reportEnabled) {
                // With reporting off, the tracker entry for this callback's key is dropped before
                // delivery.
                PushCore.requestTracker.remove(this.callback.key);
            }
            RequestResult result = this.request.result;
            result.payload = this.request.process(result.payload);
            CallbackDispatcher.deliver(this.callback, this.request.result);
            this.request.result = null;
        }
    }
}

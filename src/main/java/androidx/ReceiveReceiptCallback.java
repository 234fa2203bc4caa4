/*
 * Handles the result of a notification receive-receipt request by logging it: a failure at level 3
 * with its status code and response, a success at level 6 with the notification ID given at
 * construction.
 */
package androidx;

import com.onesignal.OSReceiveReceiptController;

public class ReceiveReceiptCallback extends ResponseHandler {
    public final String notificationId;

    public ReceiveReceiptCallback(final OSReceiveReceiptController.ReceiveReceiptWorker receiveReceiptWorker, final String notificationId) {
        this.notificationId = notificationId;
    }

    @Override
    public void onFailure(final int statusCode, final String response, final Throwable throwable) {
        SignalLogger.log(3, "Receive receipt failed with statusCode: " + statusCode + " response: " + response, null);
    }

    @Override
    public void onSuccess(final String response) {
        SignalLogger.log(6, "Receive receipt sent for notificationID: " + this.notificationId, null);
    }
}

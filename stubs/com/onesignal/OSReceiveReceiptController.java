// Stand-in: OneSignal internal.
package com.onesignal;

public class OSReceiveReceiptController {
    public static class ReceiveReceiptWorker {}
}

// Stand-in: OneSignal internal.
package androidx;

public interface JobListener {
    void onMessage(FcmMessage message);
}

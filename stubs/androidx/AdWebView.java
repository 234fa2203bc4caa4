// Stand-in: ads SDK internal.
package androidx;

public interface AdWebView {
    CloseListener getCloseListener();

    AdOverlay getAdOverlay();

    AdOverlay getSecondaryAdOverlay();

    interface CloseListener {
        void onClose();
    }
}

/*
 * Handles a close message for an ad web view: notifies its close listener if present, then closes
 * the primary overlay, or else the secondary one, and logs a warning if neither exists.
 */
package androidx;

import java.util.Map;

public final class OverlayCloseHandler implements MessageHandler {
    @Override
    public final void handle(Object obj, Map map) {
        AdWebView webView = (AdWebView) obj;
        if (webView.getCloseListener() != null) {
            webView.getCloseListener().onClose();
        }
        AdOverlay overlay = webView.getAdOverlay();
        if (overlay != null) {
            overlay.close();
            return;
        }
        AdOverlay secondaryOverlay = webView.getSecondaryAdOverlay();
        if (secondaryOverlay != null) {
            secondaryOverlay.close();
        } else {
            AdLog.warn("A GMSG tried to close something that wasn't an overlay.");
        }
    }
}

/*
 * Lets a host register and unregister consumers that receive PipModeInfo changes. The same
 * instance passed to add should be passed to remove.
 */
package androidx;

import androidx.core.util.Consumer;

/** core's OnPictureInPictureModeChangedProvider (core 1.9+). */
public interface PipModeProvider {
    void addOnPictureInPictureModeChangedListener(Consumer<PipModeInfo> listener);

    void removeOnPictureInPictureModeChangedListener(Consumer<PipModeInfo> listener);
}

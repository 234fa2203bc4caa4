/*
 * Carries one flag: whether the activity is now in picture-in-picture mode.
 */
package androidx;

/** core's PictureInPictureModeChangedInfo (core 1.9+, not in the served 1.6.0). */
public class PipModeInfo {
    public final boolean inPipMode;

    public PipModeInfo(boolean inPipMode) {
        this.inPipMode = inPipMode;
    }
}

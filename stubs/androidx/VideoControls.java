package androidx;

/**
 * Stand-in for ExoMedia 4's VideoControls, with the members the app calls. A video view carries
 * none unless it is given some; the app's video view is given none.
 */
public abstract class VideoControls implements VideoControlsCore {

    /** Hides the controls, at once or after a delay. */
    public abstract void hide(boolean delayed);

    /** Shows whether the video plays. */
    public abstract void updatePlaybackState(boolean playing);
}

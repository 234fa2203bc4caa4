package androidx;

/**
 * Stand-in for ExoMedia 4's VideoControlsCore: the type of a video view's controls.
 */
public interface VideoControlsCore {
}

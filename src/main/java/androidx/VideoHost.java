package androidx;

/**
 * The screen that a video view reports to (VideoActivity).
 */
public interface VideoHost {
}

package androidx;

/**
 * Stand-in for ExoMedia 4's OnCompletionListener: the media played to its end.
 */
public interface ControlListener {
    void onFinished();
}

package androidx;

/**
 * Stand-in for ExoMedia 4's OnCompletionListener (a video view's stream played to its end).
 */
public interface OnCompletionListener {
    void onCompletion();
}

package androidx;

/**
 * Stand-in for ExoMedia 4's OnPreparedListener (a video view's stream is ready).
 */
public interface OnPreparedListener {
    void onPrepared();
}

package androidx;

/**
 * Stand-in for ExoMedia 4's OnErrorListener (a video view's stream failed).
 */
public interface OnErrorListener {
    boolean onError(Exception e);
}

package androidx;

/**
 * Stand-in for ExoMedia 4's OnErrorListener (a video view's stream failed), under the name the app
 * calls.
 */
public interface nb1 {
    boolean c(Exception e);
}

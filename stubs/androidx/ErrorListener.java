package androidx;

/**
 * Stand-in for ExoMedia 4's OnErrorListener.
 */
public interface ErrorListener {
    boolean onError(Exception e);
}

package androidx;

/**
 * Stand-in for ExoMedia 4's OnPreparedListener (a video view's stream is ready), under the name the
 * app calls.
 */
public interface ob1 {
    void a();
}

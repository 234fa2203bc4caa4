package androidx;

/**
 * Stand-in for ExoMedia 4's OnCompletionListener (a video view's stream played to its end), under
 * the name the app calls.
 */
public interface mb1 {
    void b();
}

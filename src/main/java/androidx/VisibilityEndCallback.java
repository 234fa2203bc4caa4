/*
 * Extends the empty end listener with a single callback, onHidden.
 */
package androidx;

/** The end listener that the button's hide and show hand their animation. */
public interface VisibilityEndCallback extends TransitionHost.EndListener {
    void onHidden();
}

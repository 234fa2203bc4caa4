/*
 * Per-button animation record. The constructor sets only the view, so animator starts null and
 * animationState and currentValue start at 0. EndListener is an empty marker type.
 */
package androidx;

import android.animation.Animator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** material's FloatingActionButtonImpl (package-private there): the show/hide animation state of a button. */
public class TransitionHost {
    /** 0 none, 1 hiding, 2 showing. */
    public int animationState;
    public Animator animator;
    public final FloatingActionButton view;
    /** The value the shadow animations move to. */
    public float currentValue;

    public TransitionHost(FloatingActionButton view) {
        this.view = view;
    }

    /** Told when a show or hide animation has ended. */
    public interface EndListener {
    }
}

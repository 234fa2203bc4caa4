/*
 * Drives a show/hide animation on its owner. Start makes the view visible, sets animationState to
 * 1 and stores the animator. End resets both and, unless a cancel arrived in between, applies the
 * final visibility and notifies the end listener. The canceled flag is the only state shared
 * between the callbacks.
 */
package androidx;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Animation listener that tracks the animation state of its owner
 * and applies the view's visibility.
 */
public class VisibilityAnimatorListener extends AnimatorListenerAdapter {
  public boolean canceled;
  public final TransitionHost.EndListener endListener;
  public final TransitionHost owner;
  public final boolean makeVisible;

  public VisibilityAnimatorListener(TransitionHost owner, boolean makeVisible,
        TransitionHost.EndListener endListener) {
    super();
    this.owner = owner;
    this.makeVisible = makeVisible;
    this.endListener = endListener;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    canceled = true;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Android calls onAnimationEnd after onAnimationCancel as well, so the owner's state is
    // cleared on both paths.
    owner.animationState = 0;
    owner.animator = null;
    if (!canceled) {
      // makeVisible true applies GONE, and false applies INVISIBLE; makeVisible is also passed
      // along as the second argument.
      owner.view.internalSetVisibility(
            makeVisible ? View.GONE : View.INVISIBLE, makeVisible);
      if (endListener != null) {
        // The cast means any end listener that is not a VisibilityEndCallback throws
        // ClassCastException here.
        VisibilityEndCallback callback = (VisibilityEndCallback) endListener;
        callback.onHidden();
      }
    }
  }

  @Override
  public void onAnimationStart(Animator animation) {
    owner.view.internalSetVisibility(View.VISIBLE, makeVisible);
    owner.animationState = 1;
    owner.animator = animation;
    // Resetting the flag at start keeps a cancel from an earlier run from suppressing this run's
    // end handling.
    canceled = false;
  }
}

package androidx;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * Animates the view's offset from its current value to the value a() returns.
 */
public abstract class op8 extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener
{
    public float a;
    public boolean a_2;
    public float b;
    public final mp8 a_3;
    
    public op8(final mp8 view, final dp8 hostHideAnimatorListener) {
        this.a_3 = view;
    }
    
    public abstract float a();
    
    @Override
    public void onAnimationEnd(final Animator animator) {
        // Snaps to the exact end value that the last frame may miss. It clears the flag so the
        // next run captures new bounds.
        this.a_3.x((int)this.b);
        this.a_2 = false;
    }
    
    @Override
    public void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // Start and end are captured on the first frame of each run, so a() is called once per
        // run.
        if (!this.a_2) {
            final ks8 state = this.a_3.a_11;
            float initialValue;
            if (state == null) {
                // Without state the animation starts at 0.
                initialValue = 0.0f;
            }
            else {
                initialValue = state.getElevation();
            }
            this.a = initialValue;
            this.b = this.a();
            this.a_2 = true;
        }
        final mp8 view = this.a_3;
        final float initialValue2 = this.a;
        // Linear interpolation: a fraction of 0.25 from 0 to 200 gives 50.
        view.x((int)(valueAnimator.getAnimatedFraction() * (this.b - initialValue2) + initialValue2));
    }
}

/*
 * Acts as both the update and the end listener of one elevation animation. Each frame writes an
 * interpolated elevation to the host, and the end snaps to the target and marks the captured
 * values stale. Subclasses supply only the target.
 */
package androidx;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Animates the button's elevation from its current value to the value getTargetShadowSize() returns.
 */
public abstract class ShadowAnimator extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener
{
    public float shadowSizeStart;
    /**
     * True once this run's start and end values are captured; reset when each animation ends.
     */
    public boolean validValues;
    public float shadowSizeEnd;
    public final ShapeElevationHost host;
    
    public ShadowAnimator(final ShapeElevationHost view, final FabHideAnimatorListener hostHideAnimatorListener) {
        this.host = view;
    }
    
    public abstract float getTargetShadowSize();
    
    @Override
    public void onAnimationEnd(final Animator animator) {
        // Snaps to the exact end value that the last frame may miss. It clears the flag so the
        // next run captures new bounds.
        this.host.updateShapeElevation((int)this.shadowSizeEnd);
        this.validValues = false;
    }
    
    @Override
    public void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // Start and end are captured on the first frame of each run, so getTargetShadowSize() is called once per
        // run.
        if (!this.validValues) {
            final MaterialShapeDrawable state = this.host.shapeDrawable;
            float initialValue;
            if (state == null) {
                // Without state the animation starts at 0.
                initialValue = 0.0f;
            }
            else {
                // Starting from the drawable's current elevation makes a run begin where the
                // elevation is now, without a jump.
                initialValue = state.getElevation();
            }
            this.shadowSizeStart = initialValue;
            this.shadowSizeEnd = this.getTargetShadowSize();
            this.validValues = true;
        }
        final ShapeElevationHost view = this.host;
        final float startValue = this.shadowSizeStart;
        // Linear interpolation: a fraction of 0.25 from 0 to 200 gives 50.
        view.updateShapeElevation((int)(valueAnimator.getAnimatedFraction() * (this.shadowSizeEnd - startValue) + startValue));
    }
}

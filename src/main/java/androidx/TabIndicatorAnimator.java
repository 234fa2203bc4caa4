/*
 * Tab indicator that fades rather than slides: before the half-way point it fades out over the
 * start tab's bounds, and after it fades in over the end tab's bounds.
 */
package androidx;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabLayout;

public class TabIndicatorAnimator extends IndicatorInterpolatorBase {
    @Override
    public void updateIndicatorForOffset(TabLayout tabLayout, View startView, View endView, float offset, Drawable drawable) {
        RectF bounds = IndicatorInterpolatorBase.calculateIndicatorBounds(tabLayout, offset < 0.5f ? startView : endView);
        // Alpha falls from 1 to 0 over offsets 0 to 0.5, then rises from 0 to 1 over 0.5 to 1; for
        // example, offset 0.25 gives 0.5, which is alpha 127.
        float alphaFraction = offset < 0.5f ? AnimationUtils.lerp(1.0f, 0.0f, 0.0f, 0.5f, offset) : AnimationUtils.lerp(0.0f, 1.0f, 0.5f, 1.0f, offset);
        // Only the horizontal bounds change; top and bottom keep the drawable's current values.
        drawable.setBounds((int) bounds.left, drawable.getBounds().top, (int) bounds.right, drawable.getBounds().bottom);
        drawable.setAlpha((int) (alphaFraction * 255.0f));
    }
}

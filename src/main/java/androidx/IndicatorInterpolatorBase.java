/*
 * Gives tab-indicator animators a bounds helper and one abstract step, in which a subclass places
 * the drawable between startView and endView at a given offset.
 */
package androidx;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * material's TabIndicatorInterpolator (package-private there): moves the tab indicator between
 * two tabs. The bounds are the whole tab's, as with a full-width indicator.
 */
public abstract class IndicatorInterpolatorBase {
    public static RectF calculateIndicatorBounds(TabLayout tabLayout, View tab) {
        // A null tab yields an empty RectF instead of throwing, so callers need no null check.
        return tab == null ? new RectF() : new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    public abstract void updateIndicatorForOffset(TabLayout tabLayout, View startView, View endView, float offset, Drawable drawable);
}

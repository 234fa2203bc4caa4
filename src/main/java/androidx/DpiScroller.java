/*
 * Smooth scroller for RecyclerView whose speed depends on screen density; the layout manager
 * argument is not used.
 */
package androidx;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

public class DpiScroller extends LinearSmoothScroller {
    public DpiScroller(LayoutManager layoutManager, Context context) {
        super(context);
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel: 160 dpi gives 0.625 and 480 dpi about 0.208, so denser screens
        // cover more pixels per millisecond.
        return 100.0f / displayMetrics.densityDpi;
    }
}

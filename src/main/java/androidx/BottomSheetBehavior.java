package androidx;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Material's BottomSheetBehavior with the window-insets state that the served version keeps
 * private, under the names its insets callback uses.
 */
public class BottomSheetBehavior<V extends View> extends com.google.android.material.bottomsheet.BottomSheetBehavior<V> {
    /** insetTop, insetBottom, gestureInsetBottom. */
    public int i, h, g;
    /** Padding bottom, left and right, margin left, right and top from the system window insets. */
    public boolean d_2, e_2, f_2, h_2, i_2, j_2;
    public V sheet;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        sheet = child;
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    /** updatePeekHeight: a collapsed sheet settles again, or is laid out again, with the new insets. */
    public void R(boolean animate) {
        if (sheet != null && getState() == STATE_COLLAPSED) {
            if (animate) {
                setState(STATE_COLLAPSED);
            } else {
                sheet.requestLayout();
            }
        }
    }
}

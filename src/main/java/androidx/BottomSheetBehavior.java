/*
 * Extends Material's bottom sheet behavior. onLayoutChild remembers the sheet view, and
 * updatePeekHeight uses it to apply changed inset values to a collapsed sheet. The inset fields
 * are plain public state with no logic of their own.
 */
package androidx;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Material's BottomSheetBehavior with the window-insets state that the served version keeps
 * private, open to its insets callback.
 */
public class BottomSheetBehavior<V extends View> extends com.google.android.material.bottomsheet.BottomSheetBehavior<V> {
    public int insetTop, insetBottom, gestureInsetBottom;
    /** Padding bottom, left and right, margin left, right and top from the system window insets. */
    public boolean paddingBottomSystemWindowInsets, paddingLeftSystemWindowInsets, paddingRightSystemWindowInsets, marginLeftSystemWindowInsets, marginRightSystemWindowInsets, marginTopSystemWindowInsets;
    /**
     * Null until the first layout, and updatePeekHeight does nothing until then.
     */
    public V sheet;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        // Stored before super runs, so the sheet is already known to anything called during that
        // layout.
        sheet = child;
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    /** A collapsed sheet settles again, or is laid out again, with the new insets. */
    public void updatePeekHeight(boolean animate) {
        // Only a collapsed sheet reacts; sheets in any other state are left alone.
        if (sheet != null && getState() == STATE_COLLAPSED) {
            if (animate) {
                // animate chooses setState; otherwise requestLayout schedules a new layout pass
                // for the sheet.
                setState(STATE_COLLAPSED);
            } else {
                sheet.requestLayout();
            }
        }
    }
}

/*
 * Applies window insets to a bottom sheet view. It stores the system-bar top inset on the
 * behavior. Where the behavior's flags allow, it adds the insets to the initial relative padding
 * and copies them into the view's margins, swapping start and end for right-to-left layouts. It
 * recomputes the peek height when bottom padding follows the insets or the sheet is expanded, and
 * returns the insets unchanged.
 */
package androidx;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.internal.ViewUtils.RelativePadding;

public class BottomSheetInsetsListener implements OnApplyWindowInsetsListener {
    public final BottomSheetInsetsState state;

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        BottomSheetInsetsState insetsState = this.state;
        RelativePadding padding = this.initialPadding;
        int start = padding.start;
        int end = padding.end;
        int bottom = padding.bottom;
        // The state must be a BottomSheetStateHolder, which holds the behavior and the expanded
        // flag; any other implementation throws ClassCastException here.
        BottomSheetStateHolder stateHolder = (BottomSheetStateHolder) insetsState;
        Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets gestureInsets = insets.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures());
        stateHolder.behavior.insetTop = systemInsets.top;
        boolean isRtl = ViewUtils.isLayoutRtl(view);
        // The view's current padding is the default, so a side whose flag is off keeps its
        // existing value.
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        BottomSheetBehavior behavior = stateHolder.behavior;
        if (behavior.paddingBottomSystemWindowInsets) {
            behavior.insetBottom = insets.getSystemWindowInsetBottom();
            // Uses the system-window bottom inset, not the system-bar one, added to the initial
            // bottom padding; for example, an inset of 48 and an initial 16 give 64.
            paddingBottom = stateHolder.behavior.insetBottom + bottom;
        }
        behavior = stateHolder.behavior;
        if (behavior.paddingLeftSystemWindowInsets) {
            // Left comes from start in left-to-right layouts and from end in right-to-left ones;
            // for example, RTL with start 8, end 24 and a left inset of 10 gives left padding 34.
            paddingLeft = (isRtl ? end : start) + systemInsets.left;
        }
        if (behavior.paddingRightSystemWindowInsets) {
            paddingRight = (isRtl ? start : end) + systemInsets.right;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        behavior = stateHolder.behavior;
        boolean marginsChanged = false;
        // Each margin is set to the inset itself, with nothing added; the comparison only detects
        // whether anything changed.
        if (behavior.marginLeftSystemWindowInsets && marginLayoutParams.leftMargin != systemInsets.left) {
            marginLayoutParams.leftMargin = systemInsets.left;
            marginsChanged = true;
        }
        if (behavior.marginRightSystemWindowInsets && marginLayoutParams.rightMargin != systemInsets.right) {
            marginLayoutParams.rightMargin = systemInsets.right;
            marginsChanged = true;
        }
        if (behavior.marginTopSystemWindowInsets && marginLayoutParams.topMargin != systemInsets.top) {
            marginLayoutParams.topMargin = systemInsets.top;
            marginsChanged = true;
        }
        // setLayoutParams, which requests a new layout, runs only when at least one margin
        // actually changed.
        if (marginsChanged) {
            view.setLayoutParams(marginLayoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean expanded = stateHolder.expanded;
        // The mandatory gesture bottom inset is recorded only while the sheet is expanded.
        if (expanded) {
            stateHolder.behavior.gestureInsetBottom = gestureInsets.bottom;
        }
        // The peek height is recomputed when the bottom inset may have changed or the sheet is
        // expanded.
        if (stateHolder.behavior.paddingBottomSystemWindowInsets || expanded) {
            stateHolder.behavior.updatePeekHeight(false);
        }
        return insets;
    }

    /**
     * Padding taken before any insets and used as the base on every pass, so repeated inset
     * dispatches never stack onto each other.
     */
    public final RelativePadding initialPadding;

    public BottomSheetInsetsListener(BottomSheetInsetsState insetsState, RelativePadding relativePadding) {
        this.state = insetsState;
        this.initialPadding = relativePadding;
    }
}

package androidx;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.internal.ViewUtils.RelativePadding;

public class BottomSheetInsetsListener implements OnApplyWindowInsetsListener {
    public final BottomSheetListener sheet;

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        BottomSheetListener bottomSheetListener = this.sheet;
        RelativePadding padding = this.initialPadding;
        int start = padding.start;
        int end = padding.end;
        int bottom = padding.bottom;
        BottomSheetStateHolder stateHolder = (BottomSheetStateHolder) bottomSheetListener;
        Insets systemInsets = insets.getInsets(7);
        Insets gestureInsets = insets.getInsets(32);
        stateHolder.behavior.i = systemInsets.top;
        boolean isRtl = ViewUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        BottomSheetBehavior behavior = stateHolder.behavior;
        if (behavior.d_2) {
            behavior.h = insets.getSystemWindowInsetBottom();
            paddingBottom = stateHolder.behavior.h + bottom;
        }
        behavior = stateHolder.behavior;
        if (behavior.e_2) {
            paddingLeft = (isRtl ? end : start) + systemInsets.left;
        }
        if (behavior.f_2) {
            paddingRight = (isRtl ? start : end) + systemInsets.right;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        behavior = stateHolder.behavior;
        boolean marginsChanged = false;
        if (behavior.h_2 && marginLayoutParams.leftMargin != systemInsets.left) {
            marginLayoutParams.leftMargin = systemInsets.left;
            marginsChanged = true;
        }
        if (behavior.i_2 && marginLayoutParams.rightMargin != systemInsets.right) {
            marginLayoutParams.rightMargin = systemInsets.right;
            marginsChanged = true;
        }
        if (behavior.j_2 && marginLayoutParams.topMargin != systemInsets.top) {
            marginLayoutParams.topMargin = systemInsets.top;
            marginsChanged = true;
        }
        if (marginsChanged) {
            view.setLayoutParams(marginLayoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean expanded = stateHolder.expanded;
        if (expanded) {
            stateHolder.behavior.g = gestureInsets.bottom;
        }
        if (stateHolder.behavior.d_2 || expanded) {
            stateHolder.behavior.R(false);
        }
        return insets;
    }

    public final RelativePadding initialPadding;

    public BottomSheetInsetsListener(BottomSheetListener bottomSheetListener, RelativePadding relativePadding) {
        this.sheet = bottomSheetListener;
        this.initialPadding = relativePadding;
    }
}

/*
 * Applies hand-built window insets to plain 80x50 views and checks how InsetsPaddingListener and
 * BottomSheetInsetsListener turn them into height, padding, margin and stored inset values. insets
 * sets only system-bar and mandatory system gesture insets.
 */
package androidx;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InsetsListenersTest {
    private static WindowInsetsCompat insets(Insets bars, Insets gestures) {
        return new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), bars)
                .setInsets(WindowInsetsCompat.Type.mandatorySystemGestures(), gestures)
                .build();
    }

    private static View view() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(80, 50));
        return view;
    }

    @Test
    public void statusBarInsetGrowsHeightAndTopPadding() {
        View view = view();
        // With base height 100 and extra padding 8, a top inset of 24 gives height 100 + 24 = 124
        // and top padding 8 + 24 = 32.
        new InsetsPaddingListener(new InsetsPaddingConfig(), 100, view, 8)
                .onApplyWindowInsets(view, insets(Insets.of(0, 24, 0, 0), Insets.NONE));
        assertEquals(124, view.getLayoutParams().height);
        assertEquals(32, view.getPaddingTop());

        View free = view();
        // A base height of -1 leaves the layout height at its 50, while top padding still grows by
        // the inset: 0 + 24 = 24.
        new InsetsPaddingListener(new InsetsPaddingConfig(), -1, free, 0)
                .onApplyWindowInsets(free, insets(Insets.of(0, 24, 0, 0), Insets.NONE));
        assertEquals(50, free.getLayoutParams().height);
        assertEquals(24, free.getPaddingTop());
    }

    @Test
    public void bottomSheetPadsAndMarginsByTheFlaggedInsets() {
        BottomSheetBehavior<View> behavior = new BottomSheetBehavior<>();
        // Only bottom, left and right padding and the top margin are set to follow insets.
        behavior.paddingBottomSystemWindowInsets = true;
        behavior.paddingLeftSystemWindowInsets = true;
        behavior.paddingRightSystemWindowInsets = true;
        behavior.marginTopSystemWindowInsets = true;
        View sheet = view();
        BottomSheetInsetsListener listener = new BottomSheetInsetsListener(
                new BottomSheetStateHolder(behavior, true), new ViewUtils.RelativePadding(1, 0, 2, 3));
        listener.onApplyWindowInsets(sheet, insets(Insets.of(10, 20, 30, 40), Insets.of(0, 0, 0, 5)));

        // Left is 1 + 10 = 11, right is 2 + 30 = 32 and bottom is 3 + 40 = 43; the top inset of 20
        // becomes the top margin.
        assertEquals(11, sheet.getPaddingLeft());
        assertEquals(32, sheet.getPaddingRight());
        assertEquals(43, sheet.getPaddingBottom());
        assertEquals(20, ((ViewGroup.MarginLayoutParams) sheet.getLayoutParams()).topMargin);
        // The behavior also keeps the top and bottom bar insets as given, and the bottom mandatory
        // gesture inset of 5.
        assertEquals(20, behavior.insetTop);
        assertEquals(40, behavior.insetBottom);
        assertEquals(5, behavior.gestureInsetBottom);
    }
}

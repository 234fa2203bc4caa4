/*
 * Checks four view helpers under a Material Components theme. SurroundingTextDeleter removes a
 * whole GlyphSpan next to the cursor. ToolbarUtils finds toolbar text views by their text.
 * VisibilityAnimatorListener sets a FloatingActionButton's visibility and TransitionHost's state
 * across an animation. TabIndicatorAnimator moves and fades a tab indicator from one tab to
 * another.
 */
package androidx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewHelpersTest {
    /**
     * Material widgets such as FloatingActionButton and TabLayout need a Material Components theme
     * on their context, so the application is wrapped in one.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);

    /**
     * A fixed-width span that draws nothing; only its range matters to the deleter.
     */
    private static class Glyph extends GlyphSpan {
        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return 10;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        }
    }

    /**
     * Builds editable text with one Glyph over [glyphStart, glyphEnd) and a collapsed cursor at
     * the given offset.
     */
    private Editable text(String value, int glyphStart, int glyphEnd, int cursor) {
        Editable editable = new SpannableStringBuilder(value);
        editable.setSpan(new Glyph(), glyphStart, glyphEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Selection.setSelection(editable, cursor);
        return editable;
    }

    @Test
    public void deletesWholeGlyphsAroundTheCursorOnly() {
        SurroundingTextDeleter deleter = new SurroundingTextDeleter();
        BaseInputConnection connection = new BaseInputConnection(new View(context), true);

        Editable glyph = text("abXYcd", 2, 4, 4);
        // The cursor at 4 sits right after the span over XY at 2..4, so deleting one character
        // before it removes the whole span range and returns true.
        assertTrue(deleter.deleteSurrounding(connection, glyph, 1, 0, false));
        assertEquals("abcd", glyph.toString());

        Editable plain = text("abXYcd", 2, 4, 1);
        // A cursor at 1 is not next to the span, so the deleter returns false and leaves the text
        // for ordinary deletion.
        assertFalse(deleter.deleteSurrounding(connection, plain, 1, 0, false));
        Editable selected = text("abXYcd", 2, 4, 2);
        Selection.setSelection(selected, 2, 4);
        // With a selection instead of a cursor, the deleter also returns false and changes
        // nothing.
        assertFalse(deleter.deleteSurrounding(connection, selected, 1, 1, false));
        assertEquals("abXYcd", plain.toString());
        assertEquals("abXYcd", selected.toString());

        // The emoji is a surrogate pair at 1..3 covered by the span; with the last argument true,
        // both halves go in one step.
        Editable emoji = text("a\uD83D\uDE00b", 1, 3, 3);
        assertTrue(deleter.deleteSurrounding(connection, emoji, 1, 0, true));
        assertEquals("ab", emoji.toString());
    }

    @Test
    public void toolbarTextViewsAreFoundByText() {
        Toolbar toolbar = new Toolbar(context);
        toolbar.setTitle("Radios");
        toolbar.setSubtitle("Recentes");
        assertEquals("Radios", ToolbarUtils.findTextViewsWithText(toolbar, "Radios").get(0).getText().toString());
        // The title is found exactly once; the subtitle does not match "Radios", and text that is
        // absent gives an empty list.
        assertEquals(1, ToolbarUtils.findTextViewsWithText(toolbar, "Radios").size());
        assertTrue(ToolbarUtils.findTextViewsWithText(toolbar, "Favoritos").isEmpty());
    }

    @Test
    public void hideAnimationSetsTheButtonVisibility() {
        FloatingActionButton button = new FloatingActionButton(context);
        TransitionHost host = new TransitionHost(button);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

        boolean[] told = {false};
        VisibilityEndCallback hidden = () -> told[0] = true;
        VisibilityAnimatorListener hide = new VisibilityAnimatorListener(host, true, hidden);
        // At start the button stays visible; the host records the animator and state 1.
        hide.onAnimationStart(animator);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(1, host.animationState);
        assertSame(animator, host.animator);
        // At the end the button is GONE, the host state drops to 0, the animator is cleared and
        // the end callback runs.
        hide.onAnimationEnd(animator);
        assertEquals(View.GONE, button.getVisibility());
        assertEquals(0, host.animationState);
        assertNull(host.animator);
        assertTrue("the end listener is told", told[0]);

        // With false and no callback, a start, cancel and end sequence leaves the button visible
        // and needs no callback.
        VisibilityAnimatorListener canceled = new VisibilityAnimatorListener(host, false, null);
        canceled.onAnimationStart(animator);
        canceled.onAnimationCancel(animator);
        canceled.onAnimationEnd(animator);
        assertEquals(View.VISIBLE, button.getVisibility());
    }

    @Test
    public void tabIndicatorFadesFromTheStartTabToTheEndTab() {
        View start = new View(context);
        start.layout(0, 0, 100, 48);
        View end = new View(context);
        end.layout(100, 0, 200, 48);
        GradientDrawable indicator = new GradientDrawable();
        indicator.setBounds(0, 44, 10, 48);
        TabLayout tabs = new TabLayout(context);

        // At offset 0.25 the bounds still match the start tab (0..100) and alpha is 127, about
        // half of 255.
        new TabIndicatorAnimator().updateIndicatorForOffset(tabs, start, end, 0.25f, indicator);
        assertEquals(0, indicator.getBounds().left);
        assertEquals(100, indicator.getBounds().right);
        assertEquals(127, indicator.getAlpha());

        // At offset 1 the bounds match the end tab (100..200) and alpha is back at the full 255.
        new TabIndicatorAnimator().updateIndicatorForOffset(tabs, start, end, 1f, indicator);
        assertEquals(100, indicator.getBounds().left);
        assertEquals(200, indicator.getBounds().right);
        assertEquals(255, indicator.getAlpha());
    }
}

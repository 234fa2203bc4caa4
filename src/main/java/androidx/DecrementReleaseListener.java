/*
 * Clears the decrementing flag that DecrementLongClickListener sets, on ACTION_UP or
 * ACTION_CANCEL. Returning false lets the button still handle the touch, its click and its long
 * click.
 */
package androidx;

import android.view.MotionEvent;
import android.view.View;

import app.telrivex.view.number.NumberPicker;

/**
 * Letting "-" go ends its repeat.
 */
public final class DecrementReleaseListener implements View.OnTouchListener {
    public final NumberPicker picker;

    public DecrementReleaseListener(NumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) picker.decrementing = false;
        return false;
    }
}

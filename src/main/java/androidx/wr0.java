package androidx;

import android.view.MotionEvent;
import android.view.View;

import app.telrivex.view.number.NumberPicker;

/**
 * Letting "-" go ends its repeat.
 */
public final class wr0 implements View.OnTouchListener {
    public final NumberPicker a;

    public wr0(NumberPicker picker) {
        this.a = picker;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) a.decrementing = false;
        return false;
    }
}

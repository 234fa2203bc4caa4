package androidx;

import android.view.MotionEvent;
import android.view.View;

import app.telrivex.view.number.NumberPicker;

/**
 * Letting "+" go ends its repeat.
 */
public final class zr0 implements View.OnTouchListener {
    public final NumberPicker a;

    public zr0(NumberPicker picker) {
        this.a = picker;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) a.incrementing = false;
        return false;
    }
}

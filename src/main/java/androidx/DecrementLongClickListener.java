/*
 * On a long press, sets the picker's decrementing flag and posts a new AutoRepeat to its
 * repeatHandler. Returning true consumes the press, so no ordinary click follows it.
 */
package androidx;

import android.view.View;

import app.telrivex.view.number.NumberPicker;

/**
 * Holding "-" steps the picker down every 40 ms until it is let go (DecrementReleaseListener).
 */
public final class DecrementLongClickListener implements View.OnLongClickListener {
    public final NumberPicker picker;

    public DecrementLongClickListener(NumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public final boolean onLongClick(View view) {
        picker.decrementing = true;
        picker.repeatHandler.post(picker.new AutoRepeat());
        return true;
    }
}

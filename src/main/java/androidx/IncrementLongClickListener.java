/*
 * A long press sets the picker's incrementing flag and posts one AutoRepeat to its repeat handler.
 * Returning true consumes the press, so no ordinary click follows it.
 */
package androidx;

import android.view.View;

import app.telrivex.view.number.NumberPicker;

/**
 * Holding "+" steps the picker up every 40 ms until it is let go (IncrementReleaseListener).
 */
public final class IncrementLongClickListener implements View.OnLongClickListener {
    public final NumberPicker picker;

    public IncrementLongClickListener(NumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public final boolean onLongClick(View view) {
        picker.incrementing = true;
        picker.repeatHandler.post(picker.new AutoRepeat());
        return true;
    }
}

/*
 * Makes the D-pad up and down keys step a NumberPicker by one. Every other key passes through
 * unhandled.
 */
package androidx;

import android.view.KeyEvent;
import android.view.View;

import app.telrivex.view.number.NumberPicker;

/**
 * The up and down keys step the picker's field like "+" and "-".
 */
public final class PickerKeyListener implements View.OnKeyListener {
    public final NumberPicker picker;

    public PickerKeyListener(NumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only key-down events act, so each press steps once and its key-up is not consumed.
        if (event.getAction() != KeyEvent.ACTION_DOWN) return false;
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) picker.increment();
        else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) picker.decrement();
        else return false;
        // Returning true consumes the arrow key so it does not also move focus. Other keys
        // returned false above.
        return true;
    }
}

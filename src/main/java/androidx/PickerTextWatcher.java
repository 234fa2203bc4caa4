/*
 * Writes whatever is typed into a NumberPicker's edit field straight into picker.value. The two
 * earlier text callbacks do nothing.
 */
package androidx;

import android.text.Editable;
import android.text.TextWatcher;

import app.telrivex.view.number.NumberPicker;

/**
 * A number typed into the picker becomes its value; text that is no number leaves the value.
 */
public final class PickerTextWatcher implements TextWatcher {
    public final NumberPicker picker;

    public PickerTextWatcher(NumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        try {
            // The value is stored with no range check here. Input like "-5" parses, while "",
            // "12a" or a number beyond int range throws and leaves the old value.
            picker.value = Integer.parseInt(s.toString());
        } catch (NumberFormatException e) {
            // an empty field keeps the last value
        }
    }
}

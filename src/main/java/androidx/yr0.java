package androidx;

import android.view.KeyEvent;
import android.view.View;

import app.telrivex.view.number.NumberPicker;

/**
 * The up and down keys step the picker's field like "+" and "-".
 */
public final class yr0 implements View.OnKeyListener {
    public final NumberPicker a;

    public yr0(NumberPicker picker) {
        this.a = picker;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) return false;
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) a.increment();
        else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) a.decrement();
        else return false;
        return true;
    }
}

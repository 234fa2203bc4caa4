package androidx;

import android.view.View;

import app.telrivex.view.number.NumberPicker;

/**
 * Holding "+" steps the picker up every 40 ms until it is let go (zr0).
 */
public final class bs0 implements View.OnLongClickListener {
    public final NumberPicker a;

    public bs0(NumberPicker picker) {
        this.a = picker;
    }

    @Override
    public final boolean onLongClick(View view) {
        a.incrementing = true;
        a.repeatHandler.post(a.new AutoRepeat());
        return true;
    }
}

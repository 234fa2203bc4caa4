package androidx;

import android.view.View;

import app.telrivex.view.number.NumberPicker;

/**
 * Holding "-" steps the picker down every 40 ms until it is let go (wr0).
 */
public final class ur0 implements View.OnLongClickListener {
    public final NumberPicker a;

    public ur0(NumberPicker picker) {
        this.a = picker;
    }

    @Override
    public final boolean onLongClick(View view) {
        a.decrementing = true;
        a.repeatHandler.post(a.new AutoRepeat());
        return true;
    }
}

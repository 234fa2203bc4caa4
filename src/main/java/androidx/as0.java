package androidx;

import android.view.View;
import android.widget.EditText;

/**
 * The picker's field selects its number when it takes the focus, so typing replaces it.
 */
public final class as0 implements View.OnFocusChangeListener {
    public static final as0 a = new as0();

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) ((EditText) view).selectAll();
    }
}

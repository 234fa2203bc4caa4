/*
 * One shared stateless instance serves every field; it casts the view to EditText and selects all
 * text only when focus is gained, never when it is lost.
 */
package androidx;

import android.view.View;
import android.widget.EditText;

/**
 * The picker's field selects its number when it takes the focus, so typing replaces it.
 */
public final class SelectAllOnFocusListener implements View.OnFocusChangeListener {
    public static final SelectAllOnFocusListener instance = new SelectAllOnFocusListener();

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) ((EditText) view).selectAll();
    }
}

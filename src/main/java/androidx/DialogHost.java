/*
 * Exposes one mutable Dialog field, which is null until something assigns it.
 */
package androidx;

import android.app.Dialog;

/** Holds the dialog that DialogDismissListener cancels. */
public class DialogHost {
    public Dialog dialog;
}

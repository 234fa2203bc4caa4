/*
 * Shared stateless listener: whatever button index arrives, the dialog is cancelled and its cancel
 * listener, if any, runs.
 */
package androidx;

import android.content.DialogInterface;

/**
 * A dialog's cancel: the dialog closes and the screen stays.
 */
public final class CancelListener implements DialogInterface.OnClickListener {
    public static final CancelListener instance = new CancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}

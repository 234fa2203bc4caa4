/*
 * Click handler that cancels the host's current dialog, if there is one, and clears the host's
 * reference to it.
 */
package androidx;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final DialogHost owner;

    public DialogDismissListener(DialogHost dialogHost) {
        this.owner = dialogHost;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogHost dialogHost = this.owner;
        Dialog current = dialogHost.dialog;
        if (current != null) {
            current.cancel();
            // With the field cleared, a second click finds null and does nothing instead of
            // cancelling the same dialog again.
            dialogHost.dialog = null;
        }
    }
}

/*
 * Holds no state, so one shared instance serves every dialog. Any button index dismisses whichever
 * dialog invoked it.
 */
package androidx;

import android.content.DialogInterface;

/**
 * The OK button of the video error dialog: closes the dialog.
 */
public final class DismissListener implements DialogInterface.OnClickListener {

    public static final DismissListener instance = new DismissListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

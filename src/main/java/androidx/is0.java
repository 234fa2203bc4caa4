package androidx;

import android.content.DialogInterface;

/**
 * The OK button of the video error dialog: closes the dialog.
 */
public final class is0 implements DialogInterface.OnClickListener {

    public static final is0 a = new is0();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

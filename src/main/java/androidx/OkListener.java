/*
 * Pressing OK finishes the builder's context. That context must be an Activity, or the cast throws
 * a ClassCastException.
 */
package androidx;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The error dialog's OK: the screen that could not load is closed.
 */
public final class OkListener implements DialogInterface.OnClickListener {
    public final ErrorDialogBuilder builder;

    public OkListener(ErrorDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((Activity) builder.context).finish();
    }
}

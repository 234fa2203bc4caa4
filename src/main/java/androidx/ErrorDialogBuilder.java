/*
 * An AlertDialog.Builder that also keeps the Context it was built with in a final field, plus a
 * mutable int type that is zero until set.
 */
package androidx;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * An error dialog's builder that keeps its screen and the kind of error it tells.
 */
public final class ErrorDialogBuilder extends AlertDialog.Builder {
    public final Context context;
    public int type;

    public ErrorDialogBuilder(Context context) {
        super(context);
        this.context = context;
    }
}

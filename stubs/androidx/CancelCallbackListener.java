// Stand-in: ads SDK internal.
package androidx;

import android.content.DialogInterface;

public class CancelCallbackListener implements DialogInterface.OnCancelListener {
    public final DismissCallback callback;

    public CancelCallbackListener(DismissCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}

// Stand-in: ads SDK internal.
package androidx;

import android.app.AlertDialog;

import java.util.Timer;
import java.util.TimerTask;

/** Closes the confirmation dialog and stops its timer. */
public class DialogCloseTask extends TimerTask {
    public final AlertDialog dialog;
    public final Timer timer;
    public final DismissCallback callback;

    public DialogCloseTask(AlertDialog dialog, Timer timer, DismissCallback callback) {
        this.dialog = dialog;
        this.timer = timer;
        this.callback = callback;
    }

    @Override
    public void run() {
        dialog.dismiss();
        timer.cancel();
    }
}

/*
 * Forwards visibility changes to the table activity by posting a runnable on its hint text view,
 * so the change runs through the UI message queue.
 */
package androidx;

import app.telrivex.ui.score.TableActivity;

public final class TableVisibilityListener implements VisibilityListener {
    public final TableActivity activity;

    public TableVisibilityListener(TableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        activity.hintText.post(new ViewVisibilityRunnable(activity, visible));
    }
}

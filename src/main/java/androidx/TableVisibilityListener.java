package androidx;

import app.telrivex.ui.score.TableActivity;

public final class TableVisibilityListener implements VisibilityListener {
    public final TableActivity activity;

    public TableVisibilityListener(TableActivity tableActivity) {
        this.activity = tableActivity;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        TableActivity tableActivity = this.activity;
        // Posting to hintText defers the update to that view's UI thread.
        tableActivity.hintText.post(new ViewVisibilityRunnable(tableActivity, visible));
    }
}

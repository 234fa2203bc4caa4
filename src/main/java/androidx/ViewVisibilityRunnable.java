/*
 * A Runnable that shows or hides a table activity's hint text. When hidden is true the hint is set
 * to GONE, which also removes it from layout; otherwise it is set to VISIBLE.
 */
package androidx;

import android.view.View;

import app.telrivex.ui.score.TableActivity;

public final class ViewVisibilityRunnable implements Runnable {
  public final boolean hidden;
  public final TableActivity activity;

  @Override
  public final void run() {
    activity.hintText.setVisibility((hidden) ? View.GONE : View.VISIBLE);
  }

  public ViewVisibilityRunnable(TableActivity activity, boolean hidden) {
    this.activity = activity;
    this.hidden = hidden;
  }
}

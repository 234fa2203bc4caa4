/*
 * Stateless click listener, shared through one static instance, that dismisses its dialog for
 * whatever button index arrives.
 */
package androidx;

import android.content.DialogInterface;

/** A dismiss button click listener. */
public final class DismissOnClickListener implements DialogInterface.OnClickListener {
  public static final DismissOnClickListener instance = new DismissOnClickListener();

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}

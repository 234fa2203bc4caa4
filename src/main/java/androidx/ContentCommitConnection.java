/*
 * Wraps an InputConnection so that committed rich content goes to a listener first. The commit
 * reaches the wrapped connection only when the listener returns false.
 */
package androidx;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public class ContentCommitConnection extends InputConnectionWrapper {
  public final OnCommitContentListener callback;

  public ContentCommitConnection(InputConnection target, boolean mutable, OnCommitContentListener callback) {
    super(target, mutable);
    this.callback = callback;
  }

  @Override
  public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
    // On API levels below 25, or when the info is null, the listener receives null instead of a
    // compat wrapper.
    if (callback.onCommitContent(
        inputContentInfo != null && Build.VERSION.SDK_INT >= 25
            ? InputContentInfoCompat.wrap(inputContentInfo)
            : null,
        flags,
        opts)) {
      return true;
    }
    return super.commitContent(inputContentInfo, flags, opts);
  }
}

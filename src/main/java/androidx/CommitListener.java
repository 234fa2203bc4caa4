package androidx;

import androidx.core.view.inputmethod.InputConnectionCompat;

/** core's InputConnectionCompat.OnCommitContentListener under the name the wrapper calls. */
public interface CommitListener extends InputConnectionCompat.OnCommitContentListener {
}

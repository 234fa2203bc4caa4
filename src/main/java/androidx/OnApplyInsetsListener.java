package androidx;

import androidx.core.view.OnApplyWindowInsetsListener;

/** core's OnApplyWindowInsetsListener under the name the insets listeners implement. */
public interface OnApplyInsetsListener extends OnApplyWindowInsetsListener {
}

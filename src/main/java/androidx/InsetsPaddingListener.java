/*
 * Adjusts a view for the system bars' top inset each time insets are dispatched. It always adds
 * the inset to the top padding and, when heightOffset is non-negative, also sets the view height
 * to heightOffset plus the inset.
 */
package androidx;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public class InsetsPaddingListener implements OnApplyWindowInsetsListener {
  public final int heightOffset;
  public final View view;
  public final int topPadding;

  public InsetsPaddingListener(InsetsPaddingConfig config, int height, View view, int topPadding) {
    this.heightOffset = height;
    this.view = view;
    this.topPadding = topPadding;
  }

  @Override
  public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets) {
    int statusHeight = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
    // A negative offset leaves the height alone. An offset of 56 with a 24 px inset gives a height
    // of 80.
    if (heightOffset >= 0) {
      // Fixed height grown by the top inset
      view.getLayoutParams().height = heightOffset + statusHeight;
      view.setLayoutParams(view.getLayoutParams());
    }
    // Top padding grown by the top inset
    view.setPadding(
        view.getPaddingLeft(),
        statusHeight + topPadding,
        view.getPaddingRight(),
        view.getPaddingBottom());
    // topPadding is fixed at construction, so repeated dispatches don't stack: 8 plus a 24 px
    // inset is always 32. The insets are returned unchanged.
    return windowInsets;
  }
}

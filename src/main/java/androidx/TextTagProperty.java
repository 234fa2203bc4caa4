/*
 * Maps a view's accessibility pane title: frameworkGet and frameworkSet call the View getter and
 * setter, and shouldUpdate is true only when TextUtils.equals finds the two values different, with
 * two nulls counting as equal.
 */
package androidx;

import android.text.TextUtils;
import android.view.View;

public class TextTagProperty extends AccessibilityViewProperty {

  public TextTagProperty(int id, Class cls, int frameworkMinApi, int appMinApi) {
    super(id, cls, frameworkMinApi, appMinApi);
  }

  @Override
  public Object frameworkGet(View view) {
    return view.getAccessibilityPaneTitle();
  }

  @Override
  public void frameworkSet(View view, Object value) {
    view.setAccessibilityPaneTitle((CharSequence) value);
  }

  @Override
  public boolean shouldUpdate(Object value1, Object value2) {
    return !TextUtils.equals((CharSequence) value1, (CharSequence) value2);
  }
}

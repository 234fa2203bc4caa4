package androidx;

import android.text.TextUtils;
import android.view.View;

public class TextTagProperty extends mm {

  public TextTagProperty(int id, Class cls, int frameworkMinApi, int appMinApi) {
    super(id, cls, frameworkMinApi, appMinApi);
  }

  @Override
  public Object b(View view) {
    return view.getAccessibilityPaneTitle();
  }

  @Override
  public void c(View view, Object value) {
    view.setAccessibilityPaneTitle((CharSequence) value);
  }

  @Override
  public boolean f(Object value1, Object value2) {
    // True when the texts differ; TextUtils.equals treats two nulls as equal.
    return !TextUtils.equals((CharSequence) value1, (CharSequence) value2);
  }
}

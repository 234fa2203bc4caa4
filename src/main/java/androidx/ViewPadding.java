package androidx;

import androidx.core.view.ViewCompat;

/** core's ViewCompat, whose relative padding statics MaterialButtonHelper calls under this name. */
public class ViewPadding extends ViewCompat {
}

package androidx;

import android.graphics.drawable.Drawable;

/** The drawable that ConstantStateWrapper hands out as its own new drawable. */
public abstract class WrappedDrawable extends Drawable {
}

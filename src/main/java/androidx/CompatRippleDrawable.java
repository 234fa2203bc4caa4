package androidx;

import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.shape.ShapeAppearanceModel;

/** material's RippleDrawableCompat under the name MaterialButtonHelper uses. */
public class CompatRippleDrawable extends RippleDrawableCompat {
    public CompatRippleDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }
}

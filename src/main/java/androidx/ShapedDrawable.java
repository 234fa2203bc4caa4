package androidx;

import android.content.Context;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/** material's MaterialShapeDrawable under the names MaterialButtonHelper calls. */
public class ShapedDrawable extends MaterialShapeDrawable implements ShapeableDrawable {
    public ShapedDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }

    public void initWithContext(Context context) {
        initializeElevationOverlay(context);
    }

    public void setStrokeWithColor(float strokeWidth, int strokeColor) {
        setStroke(strokeWidth, strokeColor);
    }

    public void applyCornerRadius(int cornerRadius) {
        setCornerSize(cornerRadius);
    }
}

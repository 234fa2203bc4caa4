/*
 * Holds the button's shape drawable; elevation updates are dropped while it is null, and the int
 * elevation is widened to float for the drawable.
 */
package androidx;

import com.google.android.material.shape.MaterialShapeDrawable;

/** material's FloatingActionButtonImpl (package-private there): the button's shape and its elevation. */
public class ShapeElevationHost {
    public MaterialShapeDrawable shapeDrawable;

    public void updateShapeElevation(int elevation) {
        if (shapeDrawable != null) {
            shapeDrawable.setElevation(elevation);
        }
    }
}

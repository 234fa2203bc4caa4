package androidx;

import com.google.android.material.shape.ShapeAppearanceModel;

/** material's ShapeAppearanceModel under the name MaterialButtonHelper uses. */
public class ShapeModel extends ShapeAppearanceModel {
}

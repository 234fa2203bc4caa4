package androidx;

import com.google.android.material.shape.Shapeable;

/** material's Shapeable, as the button's content drawable. */
public interface ShapeableDrawable extends Shapeable {
}

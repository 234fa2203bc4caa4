package androidx;

import com.google.android.material.shape.MaterialShapeDrawable;

/** material's MaterialShapeDrawable under its obfuscated name. */
public class ks8 extends MaterialShapeDrawable {
}

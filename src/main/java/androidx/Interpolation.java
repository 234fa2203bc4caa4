package androidx;

import com.google.android.material.animation.AnimationUtils;

/** material's AnimationUtils, whose lerp statics the tab indicator calls under this name. */
public class Interpolation extends AnimationUtils {
}

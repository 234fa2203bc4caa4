package androidx;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

/** material's CornerSize, whose getCornerSize the relative sizes name resolve. */
public interface SizeResolver extends CornerSize {
    float resolve(RectF bounds);

    @Override
    default float getCornerSize(RectF bounds) {
        return resolve(bounds);
    }
}

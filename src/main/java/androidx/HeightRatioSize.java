/*
 * Supplies a Material corner size that scales with the shape's height. A ratio of 0.5 on a
 * 40-pixel-tall box gives 20-pixel corners.
 */
package androidx;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class HeightRatioSize implements CornerSize {
    public final float ratio;

    public HeightRatioSize(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        return bounds.height() * this.ratio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeightRatioSize)) {
            return false;
        }
        HeightRatioSize heightRatioSize = (HeightRatioSize) obj;
        return this.ratio == heightRatioSize.ratio;
    }

    @Override
    public final int hashCode() {
        float f = this.ratio;
        // Hashes only the ratio, matching equals. A one-element array hashes to 31 plus the
        // float's own hash.
        return Arrays.hashCode(new Object[]{Float.valueOf(f)});
    }
}

package androidx;

import android.widget.EdgeEffect;

public abstract class op
{
    /**
     * Passes both the pull distance and the touch displacement to onPull.
     */
    public static void a(final EdgeEffect edgeEffect, final float deltaDistance, final float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}

/*
 * A static forwarder to EdgeEffect's two-argument onPull, a method Android added in API 21. The
 * class holds no state.
 */
package androidx;

import android.widget.EdgeEffect;

public abstract class EdgeEffectApi21
{
    /**
     * Passes both the pull distance and the touch displacement to onPull.
     */
    public static void onPull(final EdgeEffect edgeEffect, final float deltaDistance, final float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}

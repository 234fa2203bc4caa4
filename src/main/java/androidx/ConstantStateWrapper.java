/*
 * Drawable.ConstantState that returns the very drawable it wraps instead of a new one, and reports
 * that no configuration changes affect it.
 */
package androidx;

import android.graphics.drawable.Drawable;

public class ConstantStateWrapper extends Drawable.ConstantState {
    public final Drawable delegate;

    public ConstantStateWrapper(Drawable drawable, StateMarker marker) {
        this.delegate = drawable;
    }

    @Override
    public Drawable newDrawable() {
        return this.delegate;
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}

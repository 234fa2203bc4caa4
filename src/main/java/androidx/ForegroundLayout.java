/*
 * LinearLayoutCompat that draws a foreground drawable over its children. The drawable is
 * positioned by a gravity inside either the whole view or the padded content area. The constructor
 * reads the drawable, gravity and inside-padding flag from the ForegroundLinearLayout styleable.
 * Layout and size changes set needsLayout, and the next draw recomputes the bounds once with
 * Gravity.apply and clears the flag, so bounds are not recomputed on every frame. State, hotspot
 * and jump-to-current-state calls are passed on to the drawable.
 */
package androidx;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.R;
import com.google.android.material.internal.ThemeEnforcement;

public abstract class ForegroundLayout extends LinearLayoutCompat {
    /**
     * True makes the container the whole view; false insets it by the padding. It is read from
     * foregroundInsidePadding and defaults to true.
     */
    public boolean foregroundInBounds;
    public Drawable foreground;
    /**
     * Set by layout and size changes and cleared by draw after it recomputes the bounds.
     */
    public boolean needsLayout;
    /**
     * Container rect given to Gravity.apply.
     */
    public final Rect selfBounds = new Rect();
    /**
     * Output of Gravity.apply, used as the foreground's bounds.
     */
    public final Rect contentBounds = new Rect();
    /**
     * FILL stretches the drawable across the whole container.
     */
    public int gravity = Gravity.FILL;

    public ForegroundLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.foregroundInBounds = true;
        this.needsLayout = false;
        int[] attrs = R.styleable.ForegroundLinearLayout;
        int[] extraAttrs = new int[0];
        // Checks the theme and text appearance as it reads the attributes.
        TypedArray typedArray = ThemeEnforcement.obtainStyledAttributes(context, attributeSet, attrs, defStyleAttr, 0, extraAttrs);
        // Keeps FILL when the attribute is absent.
        this.gravity = typedArray.getInt(R.styleable.ForegroundLinearLayout_android_foregroundGravity, this.gravity);
        Drawable drawable = typedArray.getDrawable(R.styleable.ForegroundLinearLayout_android_foreground);
        if (drawable != null) {
            // Goes through setForeground so the callback, state and drawing flag are set up as for
            // a later call.
            setForeground(drawable);
        }
        this.foregroundInBounds = typedArray.getBoolean(R.styleable.ForegroundLinearLayout_foregroundInsidePadding, true);
        // The typed array must be recycled only after every read above.
        typedArray.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (this.foreground != null) {
            // Bounds are recomputed only when a layout or size change has marked them stale.
            if (this.needsLayout) {
                this.needsLayout = false;
                Rect rect = this.selfBounds;
                Rect rect2 = this.contentBounds;
                // Width and height in the view's own coordinates; for example, left 10 and right
                // 110 give 100.
                int right = getRight() - getLeft();
                int bottom = getBottom() - getTop();
                if (this.foregroundInBounds) {
                    rect.set(0, 0, right, bottom);
                } else {
                    // Example: a 100x50 view with padding 8 on every side gives a container of (8,
                    // 8, 92, 42).
                    rect.set(getPaddingLeft(), getPaddingTop(), right - getPaddingRight(), bottom - getPaddingBottom());
                }
                // With FILL the drawable takes the whole container; with TOP|START it keeps its
                // intrinsic size in the top-left corner.
                Gravity.apply(this.gravity, this.foreground.getIntrinsicWidth(), this.foreground.getIntrinsicHeight(), rect, rect2);
                this.foreground.setBounds(rect2);
            }
            // Drawn after super.draw, so it appears above the background and the children.
            this.foreground.draw(canvas);
        }
    }

    @Override
    @TargetApi(21)
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        Drawable drawable = this.foreground;
        if (drawable != null) {
            drawable.setHotspot(x, y);
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        Drawable drawable2 = this.foreground;
        // Only stateful drawables receive the new state.
        if (drawable2 != null && drawable2.isStateful()) {
            this.foreground.setState(getDrawableState());
        }
    }

    @Override
    public Drawable getForeground() {
        return this.foreground;
    }

    @Override
    public int getForegroundGravity() {
        return this.gravity;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.foreground;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The OR keeps an earlier pending recompute alive when this pass reports no change.
        this.needsLayout = changed | this.needsLayout;
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // A new size always makes the foreground bounds stale.
        this.needsLayout = true;
    }

    @Override
    public boolean verifyDrawable(Drawable drawable) {
        // Accepting the foreground here lets its invalidations and scheduled animation frames
        // reach this view.
        return super.verifyDrawable(drawable) || drawable == this.foreground;
    }

    @Override
    public void setForeground(Drawable drawable) {
        Drawable drawable2 = this.foreground;
        // Setting the same drawable again does nothing.
        if (drawable2 != drawable) {
            if (drawable2 != null) {
                // Detaches the old drawable so it can no longer invalidate this view or keep
                // scheduled callbacks.
                drawable2.setCallback(null);
                unscheduleDrawable(this.foreground);
            }
            this.foreground = drawable;
            if (drawable != null) {
                // Turns drawing on so draw runs even if the layout has nothing else to paint;
                // clearing the foreground turns it off again.
                setWillNotDraw(false);
                drawable.setCallback(this);
                if (drawable.isStateful()) {
                    drawable.setState(getDrawableState());
                }
                if (this.gravity == Gravity.FILL) {
                    drawable.getPadding(new Rect());
                }
            } else {
                setWillNotDraw(true);
            }
            // Lays out and redraws again so the new drawable is positioned and shown.
            requestLayout();
            invalidate();
        }
    }

    @Override
    public void setForegroundGravity(int foregroundGravity) {
        if (this.gravity != foregroundGravity) {
            // Default to start horizontally and top vertically when unset.
            if ((Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK & foregroundGravity) == 0) {
                // Example: 0 becomes START|TOP, and CENTER_HORIZONTAL alone gains only TOP.
                foregroundGravity |= Gravity.START;
            }
            if ((foregroundGravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
                foregroundGravity |= Gravity.TOP;
            }
            this.gravity = foregroundGravity;
            if (foregroundGravity == Gravity.FILL && this.foreground != null) {
                Rect rect = new Rect();
                this.foreground.getPadding(rect);
            }
            requestLayout();
        }
    }
}

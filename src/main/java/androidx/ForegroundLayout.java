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
    public boolean foregroundInBounds;
    public Drawable foreground;
    public boolean needsLayout;
    public final Rect selfBounds = new Rect();
    public final Rect contentBounds = new Rect();
    public int gravity = Gravity.FILL;

    public ForegroundLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.foregroundInBounds = true;
        this.needsLayout = false;
        int[] attrs = R.styleable.ForegroundLinearLayout;
        int[] extraAttrs = new int[0];
        // Checks the theme and text appearance as it reads the attributes.
        TypedArray typedArrayObtainStyledAttributes = ThemeEnforcement.obtainStyledAttributes(context, attributeSet, attrs, i, 0, extraAttrs);
        this.gravity = typedArrayObtainStyledAttributes.getInt(R.styleable.ForegroundLinearLayout_android_foregroundGravity, this.gravity);
        Drawable drawable = typedArrayObtainStyledAttributes.getDrawable(R.styleable.ForegroundLinearLayout_android_foreground);
        if (drawable != null) {
            setForeground(drawable);
        }
        this.foregroundInBounds = typedArrayObtainStyledAttributes.getBoolean(R.styleable.ForegroundLinearLayout_foregroundInsidePadding, true);
        typedArrayObtainStyledAttributes.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (this.foreground != null) {
            if (this.needsLayout) {
                this.needsLayout = false;
                Rect rect = this.selfBounds;
                Rect rect2 = this.contentBounds;
                int right = getRight() - getLeft();
                int bottom = getBottom() - getTop();
                if (this.foregroundInBounds) {
                    rect.set(0, 0, right, bottom);
                } else {
                    rect.set(getPaddingLeft(), getPaddingTop(), right - getPaddingRight(), bottom - getPaddingBottom());
                }
                Gravity.apply(this.gravity, this.foreground.getIntrinsicWidth(), this.foreground.getIntrinsicHeight(), rect, rect2);
                this.foreground.setBounds(rect2);
            }
            this.foreground.draw(canvas);
        }
    }

    @Override
    @TargetApi(21)
    public void drawableHotspotChanged(float f, float f2) {
        super.drawableHotspotChanged(f, f2);
        Drawable drawable = this.foreground;
        if (drawable != null) {
            drawable.setHotspot(f, f2);
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        Drawable drawable2 = this.foreground;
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
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        this.needsLayout = z | this.needsLayout;
    }

    @Override
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        this.needsLayout = true;
    }

    @Override
    public boolean verifyDrawable(Drawable drawable) {
        return super.verifyDrawable(drawable) || drawable == this.foreground;
    }

    @Override
    public void setForeground(Drawable drawable) {
        Drawable drawable2 = this.foreground;
        if (drawable2 != drawable) {
            if (drawable2 != null) {
                drawable2.setCallback(null);
                unscheduleDrawable(this.foreground);
            }
            this.foreground = drawable;
            if (drawable != null) {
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
            requestLayout();
            invalidate();
        }
    }

    @Override
    public void setForegroundGravity(int i) {
        if (this.gravity != i) {
            // Default to start horizontally and top vertically when unset.
            if ((Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK & i) == 0) {
                i |= Gravity.START;
            }
            if ((i & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
                i |= Gravity.TOP;
            }
            this.gravity = i;
            if (i == Gravity.FILL && this.foreground != null) {
                Rect rect = new Rect();
                this.foreground.getPadding(rect);
            }
            requestLayout();
        }
    }
}

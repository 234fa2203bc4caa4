/*
 * Builds a MaterialButton's background as stacked shape drawables and keeps that stack in step
 * with shape, inset, tint and stroke settings. setBackgroundInternal creates the stack from the
 * public fields and stores it in layerDrawable. getShape and getContentShapeDrawable pull single
 * shapes back out by layer index, and the update methods either edit those shapes in place or
 * rebuild the whole stack. Set the fields before a rebuild, because the layers read them only at
 * build time.
 */
package androidx;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import app.telrivex.R;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

/** Builds and updates the background drawables of a MaterialButton. */
public class MaterialButtonHelper {
  /**
   * Chooses the platform RippleDrawable layout (API 21 and up) over the three-layer compat layout,
   * both in setBackgroundInternal and in getShape.
   */
  public static final boolean isAtLeastLollipop = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

  /**
   * True only on API 21 and 22. On those levels, setShapeAppearance rebuilds the whole background
   * instead of updating the shapes in place, unless updatesSuppressed is set.
   */
  public static final boolean isLollipopOnly = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
              && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1;

  public final MaterialButton button;
  public ShapeAppearanceModel shapeAppearanceModel;

  public int insetLeft;
  public int insetRight;
  public int insetTop;
  public int insetBottom;
  public int strokeWidth;
  public int cornerRadius;
  public int unusedLayoutValue;
  public PorterDuff.Mode backgroundTintMode;
  public ColorStateList backgroundTint;
  public ColorStateList strokeColor;
  public boolean checkable;
  public ColorStateList rippleColor;

  /**
   * Ripple mask from the last rebuild: a white shape drawable on API 21 and up, or a
   * RippleDrawableCompat tinted with the ripple color below that.
   */
  public Drawable maskDrawable;
  /**
   * Layer stack from the last rebuild: the RippleDrawable itself on API 21 and up, or the inner
   * three-layer LayerDrawable below that. It stays null until setBackgroundInternal runs.
   */
  public LayerDrawable layerDrawable;
  public boolean useSurfaceColor = false;
  public boolean updatesSuppressed = false;
  public boolean isInitialized = false;

  public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
    this.button = button;
    this.shapeAppearanceModel = shapeAppearanceModel;
  }

  public Shapeable getContentShapeDrawable() {
    // On API 21 and up the RippleDrawable holds two layers (content, then mask), and the compat
    // stack holds three (under-shape, filled shape, ripple). Picking index 1 or 2 by layer count
    // therefore returns the ripple mask in both layouts.
    return layerDrawable != null && layerDrawable.getNumberOfLayers() > 1
        ? (Shapeable) layerDrawable.getDrawable(layerDrawable.getNumberOfLayers() > 2 ? 2 : 1)
        : null;
  }

  /** @return The shape drawable on the second layer of the background. */
  public MaterialShapeDrawable getBackgroundShape() {
    return getShape(/* backgroundShape= */ false);
  }

  /** @return The first (true) or second (false) shape layer of the background. */
  public final MaterialShapeDrawable getShape(boolean backgroundShape) {
    if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
      return null;
    }
    // On API 21 and up the shapes sit inside the ripple's first layer, an InsetDrawable around a
    // two-layer LayerDrawable, so that layer is unwrapped first. The casts hold only for a stack
    // built by setBackgroundInternal.
    if (isAtLeastLollipop) {
      LayerDrawable rippleDrawableBackgroundDrawableLayer =
          ((LayerDrawable) ((InsetDrawable) layerDrawable.getDrawable(0)).getDrawable());
      return (MaterialShapeDrawable)
          rippleDrawableBackgroundDrawableLayer.getDrawable(backgroundShape ? 0 : 1);
    } else {
      return (MaterialShapeDrawable) layerDrawable.getDrawable(backgroundShape ? 0 : 1);
    }
  }

  /** @return The shape drawable on the first layer of the background. */
  public final MaterialShapeDrawable getStrokeShape() {
    return getShape(/* backgroundShape= */ true);
  }

  // Applies the shape appearance to all shape drawables of the button.
  public void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
    this.shapeAppearanceModel = shapeAppearanceModel;
    if (isLollipopOnly && !updatesSuppressed) {
      // Padding is saved first because setting a new background can replace the view's padding
      // with the padding of the background drawable.
      int paddingStart = ViewCompat.getPaddingStart(button);
      int paddingTop = button.getPaddingTop();
      int paddingEnd = ViewCompat.getPaddingEnd(button);
      int paddingBottom = button.getPaddingBottom();

      setBackgroundInternal();
      // Restore the padding that was there before the background was rebuilt.
      ViewCompat.setPaddingRelative(
          button,
          paddingStart,
          paddingTop,
          paddingEnd,
          paddingBottom);
    } else {
      if (getBackgroundShape() != null) {
        MaterialShapeDrawable backgroundShape = getBackgroundShape();
        backgroundShape.setShapeAppearanceModel(shapeAppearanceModel);
        backgroundShape.invalidateSelf();
      }
      if (getStrokeShape() != null) {
        MaterialShapeDrawable strokeShape = getStrokeShape();
        strokeShape.setShapeAppearanceModel(shapeAppearanceModel);
        strokeShape.invalidateSelf();
      }
      if (getContentShapeDrawable() != null) {
        getContentShapeDrawable().setShapeAppearanceModel(shapeAppearanceModel);
      }
    }
  }

  public final void updateInsetsAndPadding(int newInsetTop, int newInsetBottom) {
    int paddingStart = ViewCompat.getPaddingStart(button);
    int paddingTop = button.getPaddingTop();
    int paddingEnd = ViewCompat.getPaddingEnd(button);
    int paddingBottom = button.getPaddingBottom();

    int oldInsetTop = insetTop;
    int oldInsetBottom = insetBottom;
    // The new insets are stored before the rebuild because setBackgroundInternal reads them.
    insetBottom = newInsetBottom;
    insetTop = newInsetTop;
    if (!updatesSuppressed) {
      setBackgroundInternal();
    }
    // Top and bottom padding shift by the change in inset. For example, paddingTop 10 with
    // insetTop going from 6 to 8 becomes 12. This step runs even when the rebuild is suppressed.
    ViewCompat.setPaddingRelative(
        button,
        paddingStart, (paddingTop + newInsetTop - oldInsetTop), paddingEnd, (paddingBottom + newInsetBottom - oldInsetBottom));
  }

  // Rebuilds the layered background of the button and sets it.
  public final void setBackgroundInternal() {
    // The filled shape takes the background tint, plus the tint mode when one is set, and the
    // configured stroke.
    MaterialShapeDrawable backgroundShape =
        new MaterialShapeDrawable(shapeAppearanceModel);
    backgroundShape.initializeElevationOverlay(button.getContext());
    DrawableCompat.setTintList(backgroundShape, backgroundTint);
    if (backgroundTintMode != null) {
      DrawableCompat.setTintMode(
          backgroundShape,
          backgroundTintMode);
    }
    backgroundShape.setStroke(strokeWidth, strokeColor);

    // This second shape has a transparent fill and the same stroke width. It sits below the filled
    // shape and is the one getStrokeShape returns.
    MaterialShapeDrawable maskShape = new MaterialShapeDrawable(shapeAppearanceModel);
    maskShape.setTint(Color.TRANSPARENT);
    maskShape.setStroke(
        strokeWidth,
        useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT);

    Drawable background;
    if (isAtLeastLollipop) {
      // The white mask bounds the ripple. The RippleDrawable itself is stored as layerDrawable,
      // since it extends LayerDrawable.
      maskDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
      DrawableCompat.setTint(maskDrawable, Color.WHITE);
      RippleDrawable rippleDrawable =
          new RippleDrawable(
              RippleUtils.sanitizeRippleDrawableColor(rippleColor),
              new InsetDrawable(new LayerDrawable(new Drawable[] {maskShape, backgroundShape}),
                  insetLeft, insetTop, insetRight, insetBottom),
              maskDrawable);
      background = rippleDrawable;
      this.layerDrawable = rippleDrawable;

    } else {
      // Below API 21 the ripple is a third, tinted layer drawn over both shapes, and the inset
      // wraps the whole stack.
      maskDrawable = new RippleDrawableCompat(shapeAppearanceModel);
      DrawableCompat.setTintList(
          maskDrawable,
          RippleUtils.sanitizeRippleDrawableColor(rippleColor));
      layerDrawable =
          new LayerDrawable(new Drawable[] {maskShape, backgroundShape, maskDrawable});
      background =
          new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
    }
    button.setBackground(background);

    // Only the filled shape receives cornerRadius as its corner size. The under-shape and the mask
    // keep the corners of the model.
    MaterialShapeDrawable newShape = getBackgroundShape();
    if (newShape != null) {
      newShape.setCornerSize(cornerRadius);
    }
  }

  // Updates the strokes of the shape drawables.
  public final void updateTint() {
    MaterialShapeDrawable drawable = getBackgroundShape();
    MaterialShapeDrawable strokeDrawable = getStrokeShape();
    if (drawable != null) {
      drawable.setStroke(strokeWidth, strokeColor);
      if (strokeDrawable != null) {
        strokeDrawable.setStroke(
            strokeWidth,
            useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT);
      }
    }
  }
}

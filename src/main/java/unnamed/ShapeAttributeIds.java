package unnamed;

import com.hjq.shape.R;

/**
 * Maps each shape attribute to its index in the ShapeRelativeLayout styleable array. Every getter
 * returns a generated R.styleable index, not the attribute value. The index is only valid for a
 * TypedArray obtained with that same styleable, so reading it against another view's array gives
 * the wrong attribute.
 */
public final class ShapeAttributeIds implements ShapeAttrSource {
  @Override
  public int getStrokeCenterColor() {
    return R.styleable.ShapeRelativeLayout_shape_strokeCenterColor;
  }

  @Override
  public int getStrokeWidth() {
    return R.styleable.ShapeRelativeLayout_shape_strokeWidth;
  }

  @Override
  public int getAngle() {
    return R.styleable.ShapeRelativeLayout_shape_angle;
  }

  @Override
  public int getHeight() {
    return R.styleable.ShapeRelativeLayout_shape_height;
  }

  @Override
  public int getSolidColor() {
    return R.styleable.ShapeRelativeLayout_shape_solidColor;
  }

  @Override
  public int getStrokeDisabledColor() {
    return R.styleable.ShapeRelativeLayout_shape_strokeDisabledColor;
  }

  @Override
  public int getShadowSize() {
    return R.styleable.ShapeRelativeLayout_shape_shadowSize;
  }

  @Override
  public int getRadius() {
    return R.styleable.ShapeRelativeLayout_shape_radius;
  }

  @Override
  public int getTopRightRadius() {
    return R.styleable.ShapeRelativeLayout_shape_topRightRadius;
  }

  @Override
  public int getStrokeColor() {
    return R.styleable.ShapeRelativeLayout_shape_strokeColor;
  }

  @Override
  public int getBottomLeftRadius() {
    return R.styleable.ShapeRelativeLayout_shape_bottomLeftRadius;
  }

  @Override
  public int getCenterY() {
    return R.styleable.ShapeRelativeLayout_shape_centerY;
  }

  @Override
  public int getEndColor() {
    return R.styleable.ShapeRelativeLayout_shape_endColor;
  }

  @Override
  public int getCenterColor() {
    return R.styleable.ShapeRelativeLayout_shape_centerColor;
  }

  @Override
  public int getShadowOffsetX() {
    return R.styleable.ShapeRelativeLayout_shape_shadowOffsetX;
  }

  @Override
  public int getSolidPressedColor() {
    return R.styleable.ShapeRelativeLayout_shape_solidPressedColor;
  }

  @Override
  public int getShadowColor() {
    return R.styleable.ShapeRelativeLayout_shape_shadowColor;
  }

  @Override
  public int getSolidFocusedColor() {
    return R.styleable.ShapeRelativeLayout_shape_solidFocusedColor;
  }

  @Override
  public int getStrokeSelectedColor() {
    return R.styleable.ShapeRelativeLayout_shape_strokeSelectedColor;
  }

  @Override
  public int getDashWidth() {
    return R.styleable.ShapeRelativeLayout_shape_dashWidth;
  }

  @Override
  public int getGradientType() {
    return R.styleable.ShapeRelativeLayout_shape_gradientType;
  }

  @Override
  public int getSolidDisabledColor() {
    return R.styleable.ShapeRelativeLayout_shape_solidDisabledColor;
  }

  /**
   * The styleable entry for the shape kind is named plainly "shape", unlike the other entries,
   * which all carry the "shape_" prefix.
   */
  @Override
  public int getShape() {
    return R.styleable.ShapeRelativeLayout_shape;
  }

  @Override
  public int getInnerRadiusRatio() {
    return R.styleable.ShapeRelativeLayout_shape_innerRadiusRatio;
  }

  @Override
  public int getDashGap() {
    return R.styleable.ShapeRelativeLayout_shape_dashGap;
  }

  @Override
  public int getCenterX() {
    return R.styleable.ShapeRelativeLayout_shape_centerX;
  }

  @Override
  public int getShadowOffsetY() {
    return R.styleable.ShapeRelativeLayout_shape_shadowOffsetY;
  }

  @Override
  public int getWidth() {
    return R.styleable.ShapeRelativeLayout_shape_width;
  }

  @Override
  public int getStrokeFocusedColor() {
    return R.styleable.ShapeRelativeLayout_shape_strokeFocusedColor;
  }

  @Override
  public int getUseLevel() {
    return R.styleable.ShapeRelativeLayout_shape_useLevel;
  }

  @Override
  public int getTopLeftRadius() {
    return R.styleable.ShapeRelativeLayout_shape_topLeftRadius;
  }

  @Override
  public int getStrokeEndColor() {
    return R.styleable.ShapeRelativeLayout_shape_strokeEndColor;
  }

  @Override
  public int getBottomRightRadius() {
    return R.styleable.ShapeRelativeLayout_shape_bottomRightRadius;
  }

  @Override
  public int getThickness() {
    return R.styleable.ShapeRelativeLayout_shape_thickness;
  }

  @Override
  public int getGradientRadius() {
    return R.styleable.ShapeRelativeLayout_shape_gradientRadius;
  }

  @Override
  public int getSolidSelectedColor() {
    return R.styleable.ShapeRelativeLayout_shape_solidSelectedColor;
  }

  @Override
  public int getStrokePressedColor() {
    return R.styleable.ShapeRelativeLayout_shape_strokePressedColor;
  }

  @Override
  public int getStrokeStartColor() {
    return R.styleable.ShapeRelativeLayout_shape_strokeStartColor;
  }

  /**
   * Ratio attributes such as this and innerRadiusRatio are separate indices from their absolute
   * counterparts, thickness and innerRadius.
   */
  @Override
  public int getThicknessRatio() {
    return R.styleable.ShapeRelativeLayout_shape_thicknessRatio;
  }

  @Override
  public int getInnerRadius() {
    return R.styleable.ShapeRelativeLayout_shape_innerRadius;
  }

  @Override
  public int getStartColor() {
    return R.styleable.ShapeRelativeLayout_shape_startColor;
  }
}

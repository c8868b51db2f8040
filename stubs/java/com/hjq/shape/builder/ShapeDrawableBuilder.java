// Stands in for ShapeView's com.hjq.shape.builder.ShapeDrawableBuilder: the background of a shape view,
// a GradientDrawable with a solid colour, a stroke and a corner radius, read from the shape_* attributes
// and changed in code (setSolidColor / setStrokeColor, then intoBackground).
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.hjq.shape.R;

public class ShapeDrawableBuilder {
    private final View view;
    private int solidColor = Color.TRANSPARENT;
    private int strokeColor = Color.TRANSPARENT;
    private int strokeWidth;
    private float radius;

    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        this.view = view;
        TypedArray array = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView);
        boolean any = array.getIndexCount() > 0;
        solidColor = array.getColor(R.styleable.ShapeView_shape_solidColor, solidColor);
        strokeColor = array.getColor(R.styleable.ShapeView_shape_strokeColor, strokeColor);
        strokeWidth = array.getDimensionPixelSize(R.styleable.ShapeView_shape_strokeWidth, strokeWidth);
        radius = array.getDimension(R.styleable.ShapeView_shape_radius, radius);
        array.recycle();
        // A view with no shape_* attribute keeps its android:background.
        if (any) intoBackground();
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }
}

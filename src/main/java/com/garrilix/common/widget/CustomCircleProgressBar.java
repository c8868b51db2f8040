/*
 * Draws a progress ring: a full circle as the track, then an arc over it whose sweep matches the
 * progress percentage. setProgressNormal clamps the value and asks for a redraw.
 */
package com.garrilix.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with a progress of 0..100 (the circle red packet's
 * countdown).
 */
public class CustomCircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CustomCircleProgressBar(Context context) {
        this(context, null);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 4 dp wide. onDraw insets the ring by half the stroke, so the line is not
        // cut off at the view's edges.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setProgressNormal(int progress) {
        // Out-of-range input is clamped, so 130 is stored as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = paint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setColor(Color.parseColor("#33FFFFFF"));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#FFE45C"));
        // The arc starts at -90 degrees, which is the top. Each percent adds 3.6 degrees, so 25
        // sweeps 90 degrees, a quarter turn clockwise.
        canvas.drawArc(oval, -90, progress * 3.6f, false, paint);
    }
}

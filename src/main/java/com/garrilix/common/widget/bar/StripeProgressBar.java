/*
 * Draws a pill-shaped track, then a filled pill over its left part sized by progress/max, then
 * slanted stripes inside the fill. setMax and setProgress clamp their values and redraw. onDraw
 * clips to the fill's outline, so the stripes stay inside its rounded ends.
 */
package com.garrilix.common.widget.bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A horizontal progress bar whose filled part is drawn with slanted stripes.
 */
public class StripeProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint stripePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path clip = new Path();
    private int max = 100;
    private int progress;

    public StripeProgressBar(Context context) {
        this(context, null);
    }

    public StripeProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#FFE3E1"));
        fillPaint.setColor(Color.parseColor("#F5332B"));
        stripePaint.setColor(Color.parseColor("#FF7A73"));
    }

    public void setMax(int max) {
        // max is kept at 1 or more, so the division by max in onDraw never divides by zero.
        this.max = Math.max(1, max);
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setProgress(int progress) {
        // Progress is clamped against the max in force at this call. With the default max of 100,
        // a value of 150 is stored as 100, so call setMax before setProgress.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The corner radius is half the height, which makes both ends semicircles.
        float w = getWidth(), h = getHeight(), r = h / 2f;
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, trackPaint);
        // With w = 200, progress 30 and max 100, the fill is 60 px wide.
        float filled = w * progress / max;
        // At progress 0 only the track is drawn.
        if (filled <= 0) return;
        rect.set(0, 0, filled, h);
        clip.reset();
        clip.addRoundRect(rect, r, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        canvas.drawRect(rect, fillPaint);
        // Each stripe is a parallelogram h/2 wide, leaning right, repeated every h pixels.
        // Starting at -h covers the left edge, and the clip trims whatever lies past the fill.
        for (float x = -h; x < filled; x += h) {
            Path stripe = new Path();
            stripe.moveTo(x, h);
            stripe.lineTo(x + h / 2f, h);
            stripe.lineTo(x + h, 0);
            stripe.lineTo(x + h / 2f, 0);
            stripe.close();
            canvas.drawPath(stripe, stripePaint);
        }
        canvas.restore();
    }
}

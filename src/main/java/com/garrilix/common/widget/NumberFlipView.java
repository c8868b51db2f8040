/*
 * Shows a formatted number as a horizontal row of TextView cells, one cell per character, and
 * animates a count from a start value to an end value. setText works out a step count and drives a
 * ValueAnimator over it. On each tick it formats the current value, and show() grows or shrinks
 * the row to the text's length before writing each character into its cell. A new setText cancels
 * any count still running.
 */
package com.garrilix.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * Shows a number one character per cell and counts up to it.
 */
public class NumberFlipView extends LinearLayout {
    /**
     * Background resource for the cells. 0 means none, and cells created while it is 0 get no
     * background.
     */
    private int charBackground;
    private ValueAnimator animator;

    public NumberFlipView(Context context) {
        this(context, null);
    }

    public NumberFlipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Background of every character cell. */
    public void setCharDefaultBackground(int resId) {
        // The resource is kept so that cells created later by show() get the same background.
        charBackground = resId;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundResource(resId);
        }
    }

    /** Counts from {@code from} to {@code to} by {@code step} within {@code duration} ms. */
    public void setText(float from, float to, long duration, float step, String format) {
        // Cancelling stops an earlier count from writing over the new one.
        if (animator != null) {
            animator.cancel();
        }
        // Counting from 0 to 10 by 3 gives ceil(3.33) = 4 steps. A step of zero or less, or equal
        // from and to, gives 0 steps, and the final value is shown at once.
        final int steps = step > 0 ? (int) Math.ceil(Math.abs(to - from) / step) : 0;
        final float direction = Math.signum(to - from);
        // The format must take one float argument. Locale.US keeps '.' as the decimal separator.
        show(String.format(Locale.US, format, steps == 0 ? to : from));
        if (steps == 0) {
            return;
        }
        animator = ValueAnimator.ofInt(0, steps);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            int i = (int) a.getAnimatedValue();
            // Going from 0 to 10 by 3, ticks 1 to 3 show 3, 6 and 9. Tick 4 would reach 12, so the
            // last tick shows exactly `to` (10) instead.
            float value = i >= steps ? to : from + direction * i * step;
            show(String.format(Locale.US, format, value));
        });
        animator.start();
    }

    private void show(String text) {
        // Extra cells are dropped from the end, so going from "100" to "99" removes the third
        // cell.
        while (getChildCount() > text.length()) {
            removeViewAt(getChildCount() - 1);
        }
        while (getChildCount() < text.length()) {
            TextView cell = new TextView(getContext());
            cell.setTextColor(Color.WHITE);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
            cell.setTypeface(Typeface.DEFAULT_BOLD);
            cell.setGravity(Gravity.CENTER);
            // Each cell gets 4 dp of padding on either side and half of that as its margin.
            int pad = (int) (4 * getResources().getDisplayMetrics().density);
            cell.setPadding(pad, 0, pad, 0);
            if (charBackground != 0) {
                cell.setBackgroundResource(charBackground);
            }
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            lp.setMargins(pad / 2, 0, pad / 2, 0);
            addView(cell, lp);
        }
        // Character i goes into cell i, so a digit keeps its position as the count changes.
        for (int i = 0; i < text.length(); i++) {
            ((TextView) getChildAt(i)).setText(String.valueOf(text.charAt(i)));
        }
    }
}

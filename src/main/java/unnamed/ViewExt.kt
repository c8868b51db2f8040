package unnamed

import android.view.View

/**
 * Replaces any click listener the view had before.
 */
fun View.click(listener: (View) -> Unit) = setOnClickListener(listener)

/** Sets the padding of the named sides, keeping the others. */
fun View.applyPadding(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom
) = setPadding(left, top, right, bottom)

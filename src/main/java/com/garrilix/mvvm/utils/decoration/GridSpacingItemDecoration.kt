package com.garrilix.mvvm.utils.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal gaps of spacing px between the cells of a grid of spanCount columns; with includeEdge the
 * outer edges get the gap too. rowSpacing (spacing unless given) is the gap between rows.
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val rowSpacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    constructor(spanCount: Int, spacing: Int, includeEdge: Boolean) : this(spanCount, spacing, spacing, includeEdge)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // An item being removed has no adapter position, so its offsets are left as they are.
        if (position == RecyclerView.NO_POSITION) return
        // Assumes every item takes one span.
        val column = position % spanCount
        if (includeEdge) {
            // Spacing 30 and 3 columns give left/right of 30/10, 20/20 and 10/30: every gap is 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            // Only the first row gets a top gap; every row gets a bottom one.
            if (position < spanCount) outRect.top = rowSpacing
            outRect.bottom = rowSpacing
        } else {
            // Spacing 30 and 3 columns give left/right of 0/20, 10/10 and 20/0: inner gaps of 30,
            // no outer edge.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            // Only rows after the first get a top gap.
            if (position >= spanCount) outRect.top = rowSpacing
        }
    }
}

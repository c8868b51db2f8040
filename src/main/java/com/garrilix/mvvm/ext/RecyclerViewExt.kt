package com.garrilix.mvvm.ext

import androidx.recyclerview.widget.RecyclerView

/**
 * Gives the list its layout manager and adapter; isScroll false leaves the scrolling to the page
 * around it.
 */
fun RecyclerView.setupAdapter(
    layoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    this.layoutManager = layoutManager
    this.adapter = adapter
    // False keeps the list out of nested scrolling, so an enclosing scroll container scrolls it as
    // one.
    isNestedScrollingEnabled = isScroll
    return this
}

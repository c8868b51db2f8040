/*
 * Provides data-binding adapters. onSingleClick drops clicks that come sooner than an interval
 * after the last accepted one. It keeps the last click time in a view tag, on the view itself or
 * shared on its window's decorView. visibleGone switches a view between VISIBLE and GONE.
 */
package unnamed

import android.os.SystemClock
import android.view.View
import androidx.databinding.BindingAdapter
import com.garrilix.common.R

object ViewClickHelper {
    // 共享点击间隔时，上次点击时间记录在所在窗口的 decorView 上
    private fun handleSingleClick(isShareSingleClick: Boolean?, view: View, interval: Long?, listener: (View) -> Unit, it: View) {
        // When sharing is on, all views in one activity window throttle each other. If no activity
        // is found, the view's own tag is used. Only true turns sharing on, so null does not.
        val activity = if (isShareSingleClick == true) ViewUtils.getActivity(view) else null
        val decorView: View = if (isShareSingleClick == true) activity?.window?.decorView ?: view else view
        val lastSingleClickMillis = (decorView.getTag(R.id.single_click_tag_last_single_click_millis) as? Long) ?: 0L
        val elapsedTimeMillis = SystemClock.uptimeMillis() - lastSingleClickMillis
        // A view that was never clicked reads 0, so its first click always passes. A null interval
        // (a layout that sets none) is the default 800 ms.
        if (elapsedTimeMillis >= (interval ?: 800)) {
            // Only accepted clicks update the time, so rejected ones don't extend the wait. With
            // 800 ms: a click at 1000 passes, one at 1500 is dropped, and one at 1800 passes.
            decorView.setTag(R.id.single_click_tag_last_single_click_millis, SystemClock.uptimeMillis())
            listener.invoke(view)
        }    }

    @BindingAdapter(value = ["singleClickInterval", "isShareSingleClick", "onSingleClick",], requireAll = false)
    @JvmStatic
    fun View.setOnSingleClick(interval: Long? = 800, isShareSingleClick: Boolean? = true, listener: (View) -> Unit) {
        // Replaces any click listener the view already had.
        setOnClickListener { handleSingleClick(isShareSingleClick, this, interval, listener, it) }
    }

    @BindingAdapter("visibleGone")
    @JvmStatic
    fun setVisibleGone(view: View, visibleGone: Boolean) {
        view.visibility = if (visibleGone) View.VISIBLE else View.GONE
    }
}

package unnamed

import android.view.View

/** Pushes a view's content below the status bar: its top padding becomes the bar's height. */
object StatusBarPaddingHelper {
    @JvmStatic
    fun applyPadding(view: View, statusBarHeight: Int) = view.applyPadding(top = statusBarHeight)

    @JvmStatic
    fun applyTopPadding(view: View, statusBarHeight: Int) = applyPadding(view, statusBarHeight)
}

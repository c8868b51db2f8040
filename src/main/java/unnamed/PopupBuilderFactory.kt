package unnamed

import android.app.Activity
import com.lxj.xpopup.XPopup

/**
 * The popup builder the app's dialogs start from: they close through their own buttons, not a tap
 * outside.
 */
object PopupBuilderFactory {
    @JvmStatic
    fun create(activity: Activity): XPopup.Builder = XPopup.Builder(activity).dismissOnTouchOutside(false)

    /** The same as create. */
    @JvmStatic
    fun createBuilder(activity: Activity): XPopup.Builder = create(activity)
}

package unnamed

import android.content.Context
import com.lxj.xpopup.XPopup

/** Makes the XPopup builder the reward dialogs start from (create and createBuilder are one). */
object PopupBuilderFactory {
    /**
     * Every call returns a new builder; no builder is cached or shared.
     */
    @JvmStatic
    fun create(context: Context): XPopup.Builder = XPopup.Builder(context)

    @JvmStatic
    fun createBuilder(context: Context): XPopup.Builder = create(context)
}

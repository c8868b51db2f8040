package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget

/**
 * A content-SDK draw-video feed: init makes the widget (with an optional listener), attach puts its
 * fragment into a container.
 */
class DrawVideoController {
    private var widget: IDPWidget? = null

    /** The widget's fragment, null before init or when the SDK gave no widget. */
    val fragment: Fragment? get() = widget?.fragment

    fun init(listener: IDPDrawListener?) {
        val params = DPWidgetDrawParams.obtain().hideClose(true, null)
        if (listener != null) params.listener(listener)
        widget = DPWidgetFactory.factory().createDrawWidget(params)
    }

    fun attach(manager: FragmentManager, containerId: Int) {
        fragment?.let { manager.beginTransaction().replace(containerId, it).commitAllowingStateLoss() }
    }
}

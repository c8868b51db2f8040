package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget

/**
 * A content-SDK draw-video feed: init makes the widget (with an optional listener), attach puts its
 * fragment into a container. The video home page reaches it through bindFragment, attachTo,
 * setPageVisible and getDrawFragment.
 */
class DrawVideoController {
    private var widget: IDPWidget? = null

    /** The widget's fragment, null before init or when the SDK gave no widget. */
    val fragment: Fragment? get() = widget?.fragment

    fun init(listener: IDPDrawListener?) {
        // The feed's own close button is hidden, so the host page provides the way out.
        val params = DPWidgetDrawParams.obtain().hideClose(true, null)
        if (listener != null) params.listener(listener)
        widget = DPWidgetFactory.factory().createDrawWidget(params)
    }

    fun attach(manager: FragmentManager, containerId: Int) {
        // commitAllowingStateLoss lets attaching run after the host has saved its state. Without a
        // widget nothing happens.
        fragment?.let { manager.beginTransaction().replace(containerId, it).commitAllowingStateLoss() }
    }

    /**
     * Kept by attachTo so that setPageVisible reaches the same manager; null until then.
     */
    private var manager: FragmentManager? = null

    val drawFragment: Fragment? get() = fragment

    /** Makes the feed and reports its pages to the page: playing, paused, moved on, refreshed. */
    fun bindFragment(callback: PageCallback) = init(object : IDPDrawListener() {
        override fun onDPVideoPlay(map: Map<String, Any>?) = callback.onPageRefresh()
        override fun onDPVideoContinue(map: Map<String, Any>?) = callback.onPageRefresh()
        override fun onDPVideoPause(map: Map<String, Any>?) = callback.onPageLeave()
        override fun onDPPageChange(position: Int) = callback.onSspTick()
        override fun onDPRefreshFinish() = callback.onRefreshRequested()
    })

    fun attachTo(manager: FragmentManager, containerId: Int) {
        this.manager = manager
        attach(manager, containerId)
    }

    /** Pauses the feed (false) while something covers it, and lets it play again (true). */
    fun setPageVisible(visible: Boolean) {
        val f = fragment ?: return
        // Capping at STARTED pauses the fragment without removing it, and RESUMED lets it play
        // again. Nothing happens before attachTo.
        manager?.beginTransaction()?.setMaxLifecycle(f, if (visible) Lifecycle.State.RESUMED else Lifecycle.State.STARTED)
            ?.commitAllowingStateLoss()
    }
}

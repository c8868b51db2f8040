/*
 * Hosts a video grid widget from the content SDK inside the flVideo container under a padded,
 * transparent status bar. onResume loads the widget only after the SDK reports a successful init
 * and only once per fragment instance, then keeps passing resume and pause to the widget's own
 * fragment. The grid listener writes each widget event to the debug log and does nothing else.
 * onDetach destroys the widget and clears the reference, so later lifecycle calls see null and
 * skip the widget.
 */
package com.garrilix.ttqs.ui.fragment

import android.os.Bundle
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetGridParams
import com.bytedance.sdk.dp.IDPGridListener
import com.bytedance.sdk.dp.IDPWidget
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.ttqs.R
import com.garrilix.ttqs.databinding.ToolFragmentFindBinding
import com.garrilix.ttqs.viewmodel.ToolFindViewModel
import unnamed.ActivityUtils
import unnamed.DpManager
import unnamed.StatusBarPaddingHelper

class ToolFindFragment : BaseDbFragment<ToolFindViewModel, ToolFragmentFindBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // 绑定 ViewModel 与布局
        mDatabind.viewModel =mViewModel
        // 设置点击事件处理器
        mDatabind.clickHandler=DataBindingHandler()

        // 设置透明状态栏并添加顶部 padding
        ActivityUtils.setTransparentStatusBar(mActivity)
        // Needed because the status bar is made transparent just above, so content would otherwise
        // sit under it.
        StatusBarPaddingHelper.applyPadding(mDatabind.flTranslucent, ActivityUtils.getStatusBarHeight(mActivity))
    }


    /**
     * Null until loadDpGridWidget succeeds and again after onDetach, and every use goes through a
     * safe call.
     */
    private var dpWidget: IDPWidget? = null

    /**
     * Builds the grid widget with a logging listener and places its fragment in this fragment's
     * child manager.
     */
    private fun loadDpGridWidget() {
        // Every callback only logs its own name, so clicks and playback events cause no other
        // action here.
        val listener = object : IDPGridListener() {
            override fun onDPRefreshFinish() { logEvent("onDPRefreshFinish") }

            override fun onDPGridItemClick(map: Map<String, Any>) {
                logEvent("onDPGridItemClick")
            }

            override fun onDPClickLike(isLike: Boolean, map: Map<String, Any>) {
                logEvent("onDPClickLike")
            }

            override fun onDPClickComment(map: Map<String, Any>) {
                logEvent("onDPClickComment")
            }

            override fun onDPClickAvatar(map: Map<String, Any>) {
                logEvent("onDPClickAvatar")
            }

            override fun onDPClickAuthorName(map: Map<String, Any>) {
                logEvent("onDPClickAuthorName")
            }

            override fun onDPVideoOver(map: Map<String, Any>) {
                logEvent("onDPVideoOver")
            }

            override fun onDPVideoCompletion(map: Map<String, Any>) {
                logEvent("onDPVideoCompletion")
            }

            override fun onDPVideoPlay(map: Map<String, Any>) {
                logEvent("onDPVideoPlay")
            }

            override fun onDPVideoPause(map: Map<String, Any>) {
                logEvent("onDPVideoPause")
            }

            override fun onDPVideoContinue(map: Map<String, Any>) {
                logEvent("onDPVideoContinue")
            }
        }

        dpWidget = DpManager.getInstance().createWidget(
            DPWidgetGridParams.obtain().listener(listener)
        )

        // If the manager returns no widget, nothing is attached; commitAllowingStateLoss lets the
        // replace go through even after state was saved.
        dpWidget?.let {
            childFragmentManager.beginTransaction()
                .replace(R.id.flVideo, it.fragment)
                .commitAllowingStateLoss()
        }
    }




    /**
     * Writes to the debug log under the fragment's class name as the tag.
     */
    private fun logEvent(event: String) {
        android.util.Log.d("ToolFindFragment", event)
    }

    /**
     * Destroying here frees the widget when the fragment leaves its activity, and clearing the
     * field stops later pause or resume calls from reaching it.
     */
    override fun onDetach() {
        super.onDetach()
        dpWidget?.destroy()
        dpWidget = null
    }
    /**
     * Passes the pause to the widget's fragment, which does not follow this fragment's lifecycle
     * by itself.
     */
    override fun onPause() {
        super.onPause()
        dpWidget?.fragment?.onPause()
    }

    /**
     * Guards loadDpGridWidget so repeated resumes don't replace the widget.
     */
    private var isWidgetLoaded = false

    /**
     * If the SDK is not ready yet, nothing loads and the check runs again on the next resume.
     */
    override fun onResume() {
        super.onResume()
        // 仅初始化一次
        if (DPSdk.isInitSuccess() && !isWidgetLoaded) {
            loadDpGridWidget()
            isWidgetLoaded = true
        }
        ActivityUtils.setStatusBarLightMode(mActivity)
        // Resumes the widget's fragment to match onPause, and is skipped while no widget exists.
        dpWidget?.fragment?.onResume()
    }

    inner class DataBindingHandler {

    }

}

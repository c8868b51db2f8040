/*
 * Hosts a draw-style video feed widget from DPSdk inside this fragment's child FragmentManager.
 * The widget is built on the first onResume after the SDK reports successful initialization and
 * replaces the flVideo container. The isWidgetInitialized flag limits creation to once per
 * attachment, and onDetach destroys the widget and clears that flag. onPause and onResume are
 * passed on to the widget's own fragment, and the feed listener only writes log lines.
 */
package com.garrilix.ttqs.ui.fragment

import android.os.Bundle
import android.util.Log
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.ttqs.R
import com.garrilix.ttqs.databinding.ToolFragmentVideoBinding
import com.garrilix.ttqs.viewmodel.ToolVideoViewModel
import unnamed.ActivityUtils
import unnamed.DPWidgetFactory

class ToolVideoFragment : BaseDbFragment<ToolVideoViewModel, ToolFragmentVideoBinding>() {

    private var widget: IDPWidget? = null
    /**
     * Set true only once initWidget has run in onResume; if the SDK is not ready on a resume, it
     * stays false so a later resume tries again.
     */
    private var isWidgetInitialized = false

    private fun initWidget() {
        // None of the listener callbacks below changes fragment state; each one only logs its
        // event name under the ToolVideoFragment tag.
        widget = DPWidgetFactory.factory().createDrawWidget(
            DPWidgetDrawParams.obtain()
                .hideClose(true,null)         //隐藏关闭按钮
                .titleTopMargin(30)         //标题顶部间距
                .drawContentType(3)  //信息流内容类型
                .drawChannelType(2)
                .hideChannelName(true)     //隐藏频道名称
                .hideFollow(true)   //关注按钮
                .listener(object : IDPDrawListener() {
                    override fun onDPRefreshFinish() {//信息流刷新完成回调
                        log("onDPRefreshFinish")
                    }

                    override fun onDPVideoPlay(data: Map<String, Any>) {//视频播放回调
                        log("onDPVideoPlay")
                    }

                    override fun onDPVideoPause(data: Map<String, Any>) {//视频暂停回调
                        log("onDPVideoPause")
                    }

                    override fun onDPVideoContinue(data: Map<String, Any>) {//视频继续播放回调
                        log("onDPVideoContinue")
                    }

                    override fun onDPVideoOver(data: Map<String, Any>) {//视频播放结束回调
                        log("onDPVideoOver")
                    }

                    // The new position is only logged; nothing in this fragment reacts to page
                    // changes.
                    override fun onDPPageChange(position: Int) {//信息流页面切换回调
                        log("onDPPageChange: $position")

                    }

                    override fun onDPClickAvatar(data: Map<String, Any>) {//头像点击回调
                        log("onDPClickAvatar")
                    }

                    override fun onDPClickAuthorName(data: Map<String, Any>) {//作者名称点击回调
                        log("onDPClickAuthorName")
                    }

                    override fun onDPClickLike(isLike: Boolean, data: Map<String, Any>) {//喜欢点击回调
                        log("onDPClickLike")
                    }

                    override fun onDPClickComment(data: Map<String, Any>) {//评论点击回调
                        log("onDPClickComment")
                    }

                    override fun onDPClose() {//页面关闭回调
                        log("onDPClose")
                    }
                })
        )
        // If the factory yields no widget, nothing is added, and the safe calls in onPause and
        // onResume skip it. commitAllowingStateLoss lets the replace go through even after state
        // has been saved, and then the change may not survive a restore.
        widget?.let {
            childFragmentManager
                .beginTransaction()
                .replace(R.id.flVideo, it.fragment)
                .commitAllowingStateLoss()
        }
    }

    private fun log(content: String) {
        Log.d("ToolVideoFragment", content)
    }

    /**
     * Has no members; an instance is only handed to the binding in initView.
     */
    inner class ClickProxy

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.clickProxy = ClickProxy()
    }

    override fun onDetach() {
        super.onDetach()
        // The widget is destroyed and cleared on detach, with its flag, so a reattached instance
        // builds a new widget.
        widget?.destroy()
        widget = null
        isWidgetInitialized = false
    }

    override fun onPause() {
        super.onPause()
        // Passes pause on so the embedded feed stops along with its host.
        widget?.fragment?.onPause()
    }

    override fun onResume() {
        super.onResume()
        // On the first successful resume the widget is created before the forwarding call below,
        // so the newly added feed also receives onResume.
        if (DPSdk.isInitSuccess() && !isWidgetInitialized) {
            initWidget()
            isWidgetInitialized = true
        }
        // Applied on every resume, so the translucent status bar is restored whenever the user
        // returns to this screen.
        ActivityUtils.setStatusBarTranslucent(mActivity)
        widget?.fragment?.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Abstract base for centered popups bound to an Activity. It gives subclasses EventBus cleanup on
 * destroy and a gated bottom-ad loader, and it fetches the reward ad presenter for that activity
 * when the popup is created.
 */
package com.brivalio.v.show.ui.dialog

import android.app.Activity
import android.widget.FrameLayout
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.app.AppContext
import com.garrilix.common.bean.BottomADParam
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.jetpackmvvm.ext.view.gone
import org.greenrobot.eventbus.EventBus
import unnamed.AdSwitchConfig

abstract class BaseCenterPopup(
    private val mActivity: Activity,
    private val callback: (() -> Unit)? = null
) : CenterPopupView(mActivity) {

    override fun onDestroy() {
        // Unregisters only if a subclass registered this popup, so popups that never use EventBus
        // are left alone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    fun showBottomAd(adContainer: FrameLayout?, param: BottomADParam) {
        // Nothing loads and the container is hidden if the app-wide hide flag is set or the dialog
        // bottom-ad switch is off. The safe calls skip a null container.
        if (AppContext.instance.shouldHideAd()) {
            adContainer?.gone()
            return
        }
        if (!AdSwitchConfig.config.isDialog_bottom_ad_switch()) {
            adContainer?.gone()
            return
        }
        AdPresenter.getInstance(mActivity).apply {
            setAdParams(param.isDialog(), param.getModule_type(), param.getDid())
            loadAd(mActivity, adContainer)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The returned presenter is not used here
        BestInterFullRewardAdPresenter.getInstance(mActivity)
    }

}

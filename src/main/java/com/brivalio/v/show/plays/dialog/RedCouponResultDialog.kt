/*
 * Shows a centered XPopup dialog with the user's red-envelope coupon count and exchange text, and,
 * unless the reward is doubled, a button to watch a video. The static show() builds and displays
 * it, keeping at most one live popup in the shared currentPopup. onCreate fills the bound views
 * from couponData, with fallback text for any missing field. The two button callbacks reach the
 * caller through closeListener and seeVideoListener.
 */
package com.brivalio.v.show.plays.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import com.garrilix.common.app.AppContext
import com.garrilix.common.bean.redenvelope.GlobBean
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.DialogRedCouponResultBinding
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.Analytics
import unnamed.ClickUtils
import unnamed.DensityUtil
import unnamed.PopupBuilderFactory

@SuppressLint("ViewConstructor")
class RedCouponResultDialog(
    private val mActivity: Activity,
    private val isDoubleReward: Boolean?,
    private val couponData: GlobBean.ListDTO?,
    private val seeVideoListener: () -> Unit,
    private val closeListener: () -> Unit
) : CenterPopupView(mActivity) {

    private var binding: DialogRedCouponResultBinding? = null

    companion object {

        /**
         * Shared by all instances. It holds the most recently shown dialog until that dialog is
         * dismissed.
         */
        private var currentPopup: BasePopupView? = null


        /**
         * 展示Dialog
         */
        @JvmStatic
        fun show(
            mActivity: Activity?,
            isDoubleReward: Boolean?,
            couponData: GlobBean.ListDTO?,
            seeVideoListener: () -> Unit, closeListener: () -> Unit
        ) {
            // Returns silently, so nothing is shown and no listener is ever called.
            if (mActivity == null || mActivity.isDestroyed) return

            // Dismisses any dialog still showing before a new one opens, so two never stack.
            if (currentPopup != null && currentPopup!!.isShow) {
                currentPopup?.dismiss()
            }

            // Limits the popup to the full screen width and height.
            val popupBuilder = PopupBuilderFactory.create(mActivity)
            popupBuilder.maxWidth(DensityUtil.getScreenWidth(mActivity))
            popupBuilder.maxHeight(DensityUtil.getScreenHeight(mActivity))
            val dialog = RedCouponResultDialog(
                mActivity,
                isDoubleReward,
                couponData,
                { seeVideoListener() },
                { closeListener() }
            )
            // The dialog is bound to the configured builder before show. currentPopup is assigned
            // only after show.
            popupBuilder.asCustom(dialog)
            dialog.show()
            currentPopup = dialog
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_red_coupon_result
    }

    /**
     * Only isDoubleReward == true logs the first event name. Both null and false log the second.
     */
    override fun onShow() {
        super.onShow()
        //埋点
        Analytics.getInstance().onEvent(
            AppContext.instance, if (isDoubleReward == true) "doublereward_click" else "hongbaoquan_show"
        )
    }

    override fun onDismiss() {
        super.onDismiss()
        // The identity check keeps a late dismiss of a replaced dialog from clearing the reference
        // to its newer successor.
        if (currentPopup === this) currentPopup = null
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        // popupImplView is inflated from getImplLayoutId. If bind returns null, the whole let
        // block is skipped and the views keep their layout defaults.
        binding = DataBindingUtil.bind<DialogRedCouponResultBinding>(popupImplView)
        binding?.let {
            it.clickProxy = ButtonClickProxy()
            val couponText = SpannableString("${couponData?.gold ?: 0}张")
            val length = couponText.length
            // The 21dp span covers only the last character, the suffix. For example, gold 50 gives
            // a length of 3 and a span over index 2 to 3. A null couponData shows 0.
            couponText.setSpan(AbsoluteSizeSpan(21, true), length - 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.tvCouponNum.text = couponText

            it.tvExchangeTitle.text =
                Html.fromHtml(
                    couponData?.duanhuan_title ?: "已有110000红包可兑换11元", Html.FROM_HTML_MODE_COMPACT
                )

            // A doubled reward hides the whole button container. Null or false shows it and fills
            // its texts.
            if (isDoubleReward == true) {
                it.clCouponBtn.gone()
            } else {
                it.clCouponBtn.visible()
                it.tvAdButton.text = couponData?.ad_buttom_text ?: "看视频最高得4000红包券"
                it.tvGuarantee.text = couponData?.baodi_text ?: "保底100"
            }

            // The scale animation is attached to the button container even when that container is
            // gone.
            val animation: Animation =
                AnimationUtils.loadAnimation(mActivity, R.anim.btn_scale_anim)
            it.clCouponBtn.animation = animation
        }
    }

    /**
     * Exposed to the layout through the binding's clickProxy variable.
     */
    inner class ButtonClickProxy {
        /**
         * 关闭
         */
        fun onCloseClick() {
            // The dialog is dismissed before the caller's close callback runs.
            dismiss()
            closeListener.invoke()
        }

        /**
         * 看更多视频
         */
        fun onSeeVideoClick() {
            // Repeated taps that ClickUtils rejects do nothing. This handler does not dismiss the
            // dialog.
            if (!ClickUtils.canClick()) return
            //埋点
            Analytics.getInstance().onEvent(
                AppContext.instance, "doublereward_click"
            )
            seeVideoListener.invoke()
        }
    }
}

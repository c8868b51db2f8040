/*
 * Full-screen payout popup that animates an amount, themes itself by payType, adjusts texts by
 * style, shows an optional description and may load a bottom ad. The companion show sizes the
 * popup to the screen. It also wraps the caller's callback so that it always receives lastResult,
 * which the confirm, close and dismiss handlers write just before invoking it. Because dismissing
 * also runs onDismiss, a confirm reports 1 then 2, a close reports 0 then 2, and any other
 * dismissal reports only 2.
 */
package com.brivalio.v.show.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.hjq.shape.layout.ShapeConstraintLayout
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.common.app.AppContext
import com.garrilix.common.widget.NumberFlipView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.DialogMakePaymentBinding
import me.hgj.jetpackmvvm.ext.view.gone
import unnamed.AdSwitchConfig
import unnamed.DensityUtil
import unnamed.PopupBuilderFactory

@SuppressLint("ViewConstructor")
class MakePaymentDialog(
    context: Context,
    private val amount : String,
    private val payType : Int , //0：zfb 1：wx
    private val desc: String?,
    private val moduleType: String,
    private val showAd: Boolean,
    private val style: Int?,
    private val extraFlag : Boolean?,
    private var callback: (Int) -> Unit
) :  FullScreenPopupView(context) {

    /**
     * Data binding for popupImplView, null until onCreate binds it.
     */
    private var binding: DialogMakePaymentBinding ?=null

    private var titleText = "你已获得打款"

    companion object {

        /**
         * Shared by every instance through the companion. It stays -1 until a handler first writes
         * 1, 0 or 2.
         */
        private var lastResult = -1

        /**
         * 显示提现弹窗的通用方法
         */
        fun show(
            activity: Activity,
            amount : String,
            payType : Int = 0, //0：zfb 1：wx
            desc: String? = "",
            moduleType : String,
            showAd: Boolean,
            style: Int? = 1,
            extraFlag : Boolean? = false,
            callback: (Int) -> Unit
        ) {
            // A destroyed activity gets no popup and no callback.
            if(activity.isDestroyed) return
            // Max width and height equal the screen size, matching the full-screen layout.
            val builder = PopupBuilderFactory.createBuilder(activity).apply {
                maxWidth(DensityUtil.getScreenWidth(activity))
                maxHeight(DensityUtil.getScreenHeight(activity))
            }
            MakePaymentDialog(
                context = activity,
                amount = amount,
                payType = payType,
                desc = desc,
                moduleType = moduleType,
                showAd = showAd,
                style = style,
                extraFlag = extraFlag,
                callback = { callback.invoke(lastResult) }
            ).apply {
                builder.asCustom(this)
                show()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_make_payment

    override fun getPopupHeight(): Int {
        return 0
    }

    override fun getPopupWidth(): Int {
        return 0
    }

    /**
     * payType 1 gets the first set of colors and backgrounds with icon_wx_big. Any other value,
     * including 0, gets the second set with icon_zhifubao.
     */
    private fun setType(type : Int){
        if(type == 1){
            findViewById<ShapeConstraintLayout>(R.id.subContentLay)
                .getShapeDrawableBuilder().apply {
                    setSolidColor(Color.parseColor("#38C622"))
                    setStrokeColor(Color.parseColor("#128400"))
                }.intoBackground()
            findViewById<TextView>(R.id.openIv).setBackgroundResource(R.drawable.bg_38c622_radius_23)
            findViewById<TextView>(R.id.layTitleTv).setTextColor(Color.parseColor("#38C622"))
            findViewById<ImageView>(R.id.layTitleIv).setImageResource(R.mipmap.icon_wx_big)
            findViewById<NumberFlipView>(R.id.layAmountTv).setCharDefaultBackground(R.drawable.bg_ff17aa33_radius_6)
        }else {
            findViewById<ShapeConstraintLayout>(R.id.subContentLay)
                .getShapeDrawableBuilder().apply {
                    setSolidColor(Color.parseColor("#1576FB"))
                    setStrokeColor(Color.parseColor("#0055A5"))
                }.intoBackground()
            findViewById<TextView>(R.id.openIv).setBackgroundResource(R.drawable.bg_1576fb_radius_23)
            findViewById<TextView>(R.id.layTitleTv).setTextColor(Color.parseColor("#1A8EFB"))
            findViewById<ImageView>(R.id.layTitleIv).setImageResource(R.mipmap.icon_zhifubao)
            findViewById<NumberFlipView>(R.id.layAmountTv).setCharDefaultBackground(R.drawable.bg_ff55adff_radius_6)
        }
    }

    @SuppressLint("CutPasteId")
    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.run {
            // extraFlag is nullable, so showWith may receive null.
            showWith = extraFlag
        }

        setType(payType)


        val titleIv = findViewById<ImageView>(R.id.titleView)
        val layTitleTv = findViewById<TextView>(R.id.layTitleTv)
        val openIv = findViewById<TextView>(R.id.openIv)
        val descTv = findViewById<TextView>(R.id.descTv)

        layTitleTv.text = titleText
        // Only styles 2 and 3 change anything here. Style 1, null and other values keep the
        // layout's default title image and button text.
        when (style) {
            2 -> {
                titleIv.setImageResource(R.drawable.ic_all_withdraw_title)
                openIv.text = "继续赚钱"
                descTv.gone()
            }
            3 -> {
                openIv.text = "再领一个"
                descTv.gone()
            }
        }

        val layAmountTv = findViewById<NumberFlipView>(R.id.layAmountTv)
        // An amount that does not parse animates to 0.
        val targetValue = amount.toFloatOrNull() ?: 0f
        val totalDuration = 1000L // 总动画时长
        val step = 0.05f
        var newstep = step
        // Grows the step by whole units until fewer than 30 steps remain. For 10, the step goes
        // from 0.05 to 1.05 (10 / 1.05 ≈ 9.5). For 100, it goes 0.05, 1.05, 2.05, 3.05, 4.05 (≈
        // 24.7). For 0.5, it stays 0.05 (10 steps).
        while (targetValue/newstep >= 30){
            newstep++
        }
        // Whole amounts of 100 or more drop decimals, so 150 shows as 150, while 150.5 and 99 keep
        // two places.
        val numberFormat = if (targetValue >= 100 && (targetValue - targetValue.toInt() == 0.0f)) "%.0f" else "%.2f"
        if(amount.split(".").size >= 2){
            layAmountTv.setText(0f,targetValue,totalDuration,newstep,numberFormat)
        }else{
            layAmountTv.setText(0f,targetValue,totalDuration,newstep,numberFormat)
        }
        findViewById<View>(R.id.closeIv).setOnClickListener {
            onCloseClick(it)
        }
        findViewById<TextView>(R.id.openIv).setOnClickListener {
            onConfirmClick(it)
        }

        // Null or empty desc hides the text. The check below may hide it again.
        if(TextUtils.isEmpty(desc)) {
            findViewById<TextView>(R.id.descTv).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.descTv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.descTv).text = desc
        }

        // Amounts under 1 hide the description even when desc is set; styles 2 and 3 keep it hidden.
        if ((amount.toFloatOrNull() ?: 0.0f) < 1.0f || style == 2 || style == 3) descTv.gone()

        // loadAd still checks the app-wide hide flag after these two conditions.
        if(showAd && AdSwitchConfig.config.isDialog_bottom_ad_switch()){
            loadAd(rootView)
        }
    }

    /**
     * lastResult must be set before callback, because the companion wrapper reads it at call time.
     * dismiss then leads to onDismiss reporting 2.
     */
    private fun onConfirmClick(it: View) {
        lastResult = 1
        callback.invoke(1)
        dismiss()
    }

    private fun onCloseClick(it: View) {
        lastResult = 0
        callback.invoke(0)
        dismiss()
    }
    private fun loadAd(view: View){

        // If the layout has no ad container, no ad loads.
        val adFly = view.findViewById<FrameLayout>(R.id.adContainerFly)?:return

       // INVISIBLE keeps the container's space, unlike the gone used in BaseCenterPopup.
       if(AppContext.instance.shouldHideAd()){
           adFly.visibility = View.INVISIBLE
           return
       }
        // The presenter is used only when context is an Activity. The first argument is the dialog
        // flag, and the third is empty where BaseCenterPopup passes getDid().
        if (context is Activity)
            AdPresenter.getInstance(context as Activity).let {
                it.setAdParams(true, moduleType, "")
                it.loadAd(context as Activity, adFly)
            }
    }


    /**
     * Runs on every dismissal, including those started by the two click handlers, so 2 is always
     * the last result reported.
     */
    override fun onDismiss() {
        super.onDismiss()
        lastResult = 2
        callback.invoke(2)
    }
}

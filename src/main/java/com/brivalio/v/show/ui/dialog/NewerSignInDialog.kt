/*
 * A centred popup that fills ll_days with one item_newer_sign_in row per entry of bean.daily_gold
 * and offers sign and close actions. The sign action finds the first entry that is today and
 * unsigned, dismisses the popup and passes that entry to onSign; if no entry matches, nothing
 * happens and the popup stays open. show builds the popup so that neither back nor an outside tap
 * closes it, which leaves dismissal to the sign and close handlers.
 */
package com.brivalio.v.show.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.garrilix.common.bean.NewerSevenSignInBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.brivalio.v.show.R

/**
 * The newer seven-day sign-in: each day with its reward (signed days marked), a button that signs
 * today's unsigned day ([onSign] gets it) and a close that calls [onClose].
 */
@SuppressLint("ViewConstructor")
class NewerSignInDialog(
    activity: Activity,
    private val bean: NewerSevenSignInBean?,
    private val onSign: (NewerSevenSignInBean.DailyGold) -> Unit,
    private val onClose: () -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_new_newer_sign_in

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        val days = findViewById<LinearLayout>(R.id.ll_days)
        // A null bean or list leaves the row container empty; otherwise rows are added in list
        // order.
        bean?.daily_gold?.forEach { day ->
            val item = LayoutInflater.from(context).inflate(R.layout.item_newer_sign_in, days, false)
            // is_today is compared with true, so a null value counts as not today and the row
            // shows 第N天 with the day number.
            item.findViewById<TextView>(R.id.tv_day).text = if (day.is_today == true) "今天" else "第${day.day}天"
            // Only is_signed equal to 1 counts as signed; such a row shows 已签到 instead of the
            // amount and is drawn at half opacity.
            item.findViewById<TextView>(R.id.tv_money).text = if (day.is_signed == 1) "已签到" else "${day.money}元"
            item.alpha = if (day.is_signed == 1) 0.5f else 1f
            days.addView(item)
        }
        findViewById<TextView>(R.id.tv_sign).setOnClickListener {
            // This requires is_signed to be exactly 0, so an entry that is today but has any other
            // or null value is never passed to onSign.
            val today = bean?.daily_gold?.firstOrNull { it.is_today == true && it.is_signed == 0 } ?: return@setOnClickListener
            dismiss()
            onSign(today)
        }
        findViewById<TextView>(R.id.tv_close).setOnClickListener {
            dismiss()
            onClose()
        }
    }

    companion object {
        fun show(
            activity: Activity,
            bean: NewerSevenSignInBean?,
            onSign: (NewerSevenSignInBean.DailyGold) -> Unit,
            onClose: () -> Unit
        ): BasePopupView {
            val dialog = NewerSignInDialog(activity, bean, onSign, onClose)
            // asCustom applies the builder's options to this dialog instance, so the show call
            // below runs on the configured popup.
            XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(dialog)
            return dialog.show()
        }
    }
}

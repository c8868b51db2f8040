/*
 * Centered popup telling the user that an Alipay or WeChat payout failed because no account of
 * that kind is bound. onCreate binds the layout and fills its icon and text. Each button runs its
 * optional callback and then dismisses the popup.
 */
package com.garrilix.common.dialog

import android.annotation.SuppressLint
import android.content.Context

import androidx.databinding.DataBindingUtil

import com.garrilix.common.R
import com.garrilix.common.databinding.DialogBindPayBinding
import com.lxj.xpopup.core.CenterPopupView


@SuppressLint("ViewConstructor")
class PayBindDialog protected constructor(context: Context) :
    CenterPopupView(context) {

    private var cancelListener: (() -> Unit)? = null
    private var confirmListener: ((Int) -> Unit)? = null
    /**
     * A value of 2 selects the Alipay icon and wording; any other value, including the default 0,
     * selects WeChat.
     */
    private var payType = 0

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bind_pay
    }

    fun setChecked(isChecked: Boolean) {

    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<DialogBindPayBinding>(contentView)?.apply {
            payTypeIv.setImageResource(if (payType == 2) R.mipmap.withdraw_zfb else R.mipmap.withdraw_wx)
            payTypeTv.text =
                (if (payType == 2) "支付宝" else "微信") + "打款失败"
            bindDescTv.text =
                "你的账号当前还未绑定" + (if (payType == 2) "支付宝" else "微信") + " \n绑定成功后方可提现～"
            closeIv.setOnClickListener {
                cancelListener?.invoke()
                dismiss();
            }
            bindTv.setOnClickListener {
                // Passes payType back so the caller knows which account type to bind.
                confirmListener?.invoke(payType)
                dismiss();
            }
        }
    }
}

package com.brivalio.v.show.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.FragmentRedPaperBinding
import com.brivalio.v.show.viewmodel.RedPaperViewModel
import com.brivalio.v.show.viewmodel.WithdrawDepositViewModel
import com.garrilix.common.model.videoshow.RedPaperModel
import com.garrilix.mvvm.base.BaseDbFragment
import unnamed.AuthHelper
import unnamed.SpUtils
import unnamed.ToastUtils

/**
 * The withdraw page's red-packet tab (WithdrawDepositFragment's NavHelper shows it in flFragment):
 * the server's options, paid from the red-packet cash (type "1") to Alipay.
 */
class RedPaperFragment : BaseDbFragment<RedPaperViewModel, FragmentRedPaperBinding>() {
    override fun layoutId(): Int = R.layout.fragment_red_paper

    override fun initView(savedInstanceState: Bundle?) {
        showWithdrawOptions(this, mViewModel, mDatabind.llOptions, mDatabind.tvWithdraw, "1")
    }
}

/**
 * A withdraw tab: lists the options the withdraw page loaded (txinfo3), lets one be picked and
 * withdraws it to Alipay (pay_type "2") with [type] ("1" red-packet cash, "2" yuanbao), binding
 * Alipay first while it is unbound. Success reaches the page as depositEvent (reload and dialog).
 */
internal fun showWithdrawOptions(tab: BaseDbFragment<RedPaperViewModel, *>, viewModel: RedPaperViewModel,
                                 options: LinearLayout, withdraw: TextView, type: String) {
    val page = ViewModelProvider(tab.requireParentFragment())[WithdrawDepositViewModel::class.java]
    var chosen: RedPaperModel.Option? = null
    page.withdrawInfo.observe(tab.viewLifecycleOwner) { info ->
        options.removeAllViews()
        info.list?.forEach { option ->
            options.addView(TextView(tab.context).apply {
                text = if (type == "2") "${option.yb}金币" else "${option.money}元"
                gravity = Gravity.CENTER
                setPadding(0, 12, 0, 12)
                setBackgroundColor(if (option.id == chosen?.id) Color.parseColor("#FFFFE0DC") else Color.WHITE)
                setOnClickListener {
                    chosen = option
                    for (i in 0 until options.childCount) options.getChildAt(i).setBackgroundColor(Color.WHITE)
                    setBackgroundColor(Color.parseColor("#FFFFE0DC"))
                }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
    }
    viewModel.withdrawText.observe(tab.viewLifecycleOwner) { withdraw.text = it }
    withdraw.setOnClickListener {
        val option = chosen ?: return@setOnClickListener ToastUtils.showShort("请选择提现金额")
        if (page.withdrawInfo.value?.is_bind_zfb != 1 && !SpUtils.getBoolean("IS_SUCCESS_ALIPAY", false)) {
            viewModel.requestGetALiPayAuth()
        } else {
            viewModel.requestWithdrawDeposit(type, option.id.toString(), "2", type)
        }
    }
    // The server's auth string goes to Alipay (which blocks, so off the main thread); its auth code is bound.
    viewModel.aliAuthUrl.observe(tab.viewLifecycleOwner) { authStr ->
        val activity = tab.activity ?: return@observe
        AuthHelper.authorize(activity, authStr, { userId, openId, authCode ->
            viewModel.bindALiPayInfo(userId, openId, authCode)
        }, { ToastUtils.showShort("绑定支付宝失败") })
    }
}

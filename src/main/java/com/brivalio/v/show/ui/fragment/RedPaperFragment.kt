package com.brivalio.v.show.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.FragmentRedPaperBinding
import com.brivalio.v.show.viewmodel.RedPaperViewModel
import com.brivalio.v.show.viewmodel.WithdrawDepositViewModel
import com.garrilix.common.app.appViewModel
import com.garrilix.common.model.videoshow.RedPaperModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import unnamed.AdManager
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
        // Type "1" lists each option in yuan and withdraws it from the red-packet cash.
        showWithdrawOptions(this, mViewModel, mDatabind.llOptions, mDatabind.tvWithdraw, "1")
    }
}

/**
 * A withdraw tab: lists the options the withdraw page loaded (txinfo3), lets one be picked and
 * withdraws it to Alipay (pay_type "2") with [type] ("1" red-packet cash, "2" yuanbao), through the
 * steps of the red-envelope group's withdrawal: Alipay bound (bound on the first tap while unbound),
 * the phone checked (the one-click check, or the SMS page when the server refuses it), the captcha,
 * then the withdrawal. Success reaches the page as depositEvent (reload and dialog).
 */
internal fun showWithdrawOptions(tab: BaseDbFragment<RedPaperViewModel, *>, viewModel: RedPaperViewModel,
                                 options: LinearLayout, withdraw: TextView, type: String) {
    // Scoped to the parent fragment, so both tabs read the withdrawInfo the withdraw page loads.
    // This throws if the tab is not nested in a fragment.
    val page = ViewModelProvider(tab.requireParentFragment())[WithdrawDepositViewModel::class.java]
    var chosen: RedPaperModel.Option? = null
    // The option whose withdrawal waits on the phone check or the captcha, and whether the phone passed here.
    var pending: RedPaperModel.Option? = null
    var phoneChecked = false
    // Every new info rebuilds the row. The chosen option keeps its highlight when its id is listed
    // again.
    page.withdrawInfo.observe(tab.viewLifecycleOwner) { info ->
        options.removeAllViews()
        info.list?.forEach { option ->
            options.addView(TextView(tab.context).apply {
                text = if (type == "2") "${option.yb}金币" else "${option.money}元"
                gravity = Gravity.CENTER
                // The padding values are pixels.
                setPadding(0, 12, 0, 12)
                setBackgroundColor(if (option.id == chosen?.id) Color.parseColor("#FFFFE0DC") else Color.WHITE)
                setOnClickListener {
                    chosen = option
                    // Clears every row before marking this one, so only one row is ever
                    // highlighted.
                    for (i in 0 until options.childCount) options.getChildAt(i).setBackgroundColor(Color.WHITE)
                    setBackgroundColor(Color.parseColor("#FFFFE0DC"))
                }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
    }
    viewModel.withdrawText.observe(tab.viewLifecycleOwner) { withdraw.text = it }
    fun submit(option: RedPaperModel.Option) {
        val info = page.withdrawInfo.value
        val captchaId = info?.captcha_id
        // The steps run in order: Alipay, phone, captcha, withdrawal. Each earlier step ends this
        // call, and the observers below go on from it. A locally saved Alipay success counts as
        // bound.
        if (info?.is_bind_zfb != 1 && !SpUtils.getBoolean("IS_SUCCESS_ALIPAY", false)) {
            viewModel.requestGetALiPayAuth()
        } else if (info?.is_bind_phone != 1 && !phoneChecked) {
            // Remembered so the phone-bind answer knows which option to resume.
            pending = option
            AdManager.getInstance().verifyPhone(tab.requireActivity(), { token, accessToken ->
                viewModel.bindYDInfo(token, accessToken)
            }, "RedPaperFragment")
        } else if (!TextUtils.isEmpty(captchaId)) {
            // Remembered so verifyResult withdraws this option once the captcha passes.
            pending = option
            Captcha.getInstance().init(CaptchaConfiguration.Builder().captchaId(captchaId).listener(object : CaptchaListener {
                override fun onReady() {}
                override fun onValidate(result: String?, validate: String?, msg: String?) {
                    // captchaId is non-empty here, as this branch requires it.
                    if (!TextUtils.isEmpty(validate)) viewModel.requestYiDunVerify(validate!!, captchaId!!)
                    else ToastUtils.showShort("验证失败，请重新验证!")
                }
                override fun onClose(closeType: Captcha.CloseType?) {}
                override fun onError(code: Int, msg: String?) {}
            }).build(tab.requireActivity())).validate()
        } else {
            // Nothing is left to check, so the withdrawal is made at once.
            viewModel.requestWithdrawDeposit(type, option.id.toString(), "2", type)
        }
    }
    withdraw.setOnClickListener {
        // With nothing chosen, only the toast shows and no request is sent.
        submit(chosen ?: return@setOnClickListener ToastUtils.showShort("请选择提现金额"))
    }
    // The phone check's answer (the one-click bind, or the SMS page's bind): go on, or bind by SMS.
    appViewModel.phoneBindStatus.observeInFragment(tab) { bound ->
        val option = pending ?: return@observeInFragment
        if (bound) {
            // This lets later submits skip the phone step, even though the loaded info still says
            // the phone is unbound.
            phoneChecked = true
            // Resumes at the next step, which may still be the captcha.
            submit(option)
        } else {
            BaseReplaceFragmentActivity.start(SMSVerificationFragment(), tab.activity)
        }
    }
    viewModel.verifyResult.observe(tab.viewLifecycleOwner) {
        val option = pending ?: return@observe
        // Cleared first, so a later verifyResult with nothing pending withdraws nothing.
        pending = null
        viewModel.requestWithdrawDeposit(type, option.id.toString(), "2", type)
    }
    // The server's auth string goes to Alipay (which blocks, so off the main thread); its auth code is bound.
    viewModel.aliAuthUrl.observe(tab.viewLifecycleOwner) { authStr ->
        val activity = tab.activity ?: return@observe
        AuthHelper.authorize(activity, authStr, { userId, openId, authCode ->
            viewModel.bindALiPayInfo(userId, openId, authCode)
        }, { ToastUtils.showShort("绑定支付宝失败") })
    }
}

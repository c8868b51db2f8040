/*
 * Binds a phone number through an SMS code. The user first asks for a code: `sendCode` checks the
 * typed number, keeps it, and calls the view model; a true `sendCodeResult` starts the countdown
 * on the send button. `submit` then sends the kept number with the typed code. A bind result shows
 * a toast, reports success either by an event or by the app-wide flag, and closes the activity.
 * The launch position is read from the arguments or the saved state, and `onSaveInstanceState`
 * writes it back.
 */
package com.brivalio.v.show.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.common.app.appViewModel
import com.garrilix.common.event.BindPhoneEvent
import com.garrilix.common.event.CloseEvent
import com.garrilix.mvvm.base.BaseDbFragment
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.FragmentSmsVerificationBinding
import com.brivalio.v.show.viewmodel.SMSVerificationViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.ActivityUtils
import unnamed.CountDownHelper
import unnamed.PhoneUtils
import unnamed.ToastUtils

/**
 * 绑定手机号
 */
class SMSVerificationFragment : BaseDbFragment<SMSVerificationViewModel, FragmentSmsVerificationBinding>() {

    // 手机号
    private var phoneNumber = ""
    /**
     * Built in `initView` on the send-code button with the value 60; `onDestroyView` cancels it so
     * it does not keep running after the view is gone.
     */
    private var countDownTimer: CountDownHelper? = null

    // 启动位置
    private var smsPosition = ""

    override fun createObserver() {
        //绑定手机号的结果
        mViewModel.bindResult.observe(viewLifecycleOwner) {
            if (isPageDestroyed()) return@observe
            ToastUtils.show("绑定手机号成功")
            // With a launch position, success is posted as a `BindPhoneEvent` carrying that
            // position; without one, only the app-wide `phoneBindState` is set to true.
            if (!TextUtils.isEmpty(smsPosition)) {
                EventBus.getDefault().post(BindPhoneEvent(true, smsPosition))
            } else {
                appViewModel.phoneBindState.value = true
            }
            activity?.finish()
        }
        //获取验证码
        mViewModel.sendCodeResult.observe(this) {
            if (isPageDestroyed()) return@observe
            // The countdown starts only when the request reported true, so a failed send leaves it
            // idle.
            if (it) {
                countDownTimer?.start()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Arguments take priority and saved state is read only when they give nothing: no
        // arguments plus a restored "x" yields "x".
        smsPosition = arguments?.getString("launch_sms_position", "") ?: ""
        if (TextUtils.isEmpty(smsPosition) && savedInstanceState != null) {
            smsPosition = savedInstanceState.getString("launch_sms_position", "")
        }
        mDatabind.setClick(VerifyActions())
        mDatabind.setViewModel(SMSVerificationViewModel())
        ActivityUtils.setupStatusBar(activity)
        ActivityUtils.setupLightStatusBar(activity)
        countDownTimer = CountDownHelper(mDatabind.tvSendCode, 60)
        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                activity?.finish()
                // Going back also posts `CloseEvent(true)` besides finishing the activity.
                EventBus.getDefault().post(CloseEvent(true))
            }
        })
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    /**
     * 操作事件
     */
    inner class VerifyActions {
        fun sendCode() {
            if (PhoneUtils.isPhoneNumber(mDatabind.etPhone.text.toString())) {
                // Only a number that passes validation is stored. `submit` binds this stored
                // value, not the field's current text, so editing the field after sending has no
                // effect on what is bound.
                phoneNumber = mDatabind.etPhone.text.toString()
                mViewModel.requestCode(phoneNumber)
            } else {
                ToastUtils.show("请输入正确的手机号")
            }
        }

        fun submit() {
            // An empty `phoneNumber` means no code was ever requested successfully, so submit is
            // refused just as for an empty code.
            if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(mDatabind.etCode.text.toString())){
                mViewModel.bindPhone(phoneNumber,mDatabind.etCode.text.toString())
            }else{
                ToastUtils.show("请填写完整信息")
            }
        }
    }


    override fun layoutId(): Int = R.layout.fragment_sms_verification

    override fun onSaveInstanceState(outState: Bundle) {
        // 添加位置参数保存
        outState.putString("launch_sms_position", smsPosition)
        super.onSaveInstanceState(outState)
    }
}

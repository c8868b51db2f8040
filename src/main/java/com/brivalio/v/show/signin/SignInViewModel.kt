package com.brivalio.v.show.signin

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.NewerSecondSignInWithdrawInfoBean
import com.garrilix.common.bean.NewerSignInWithdrawResultBean
import com.garrilix.common.bean.YiDunVerifyErrorBean
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.RequestManager
import unnamed.ToastUtils

/**
 * The sign-in withdrawal's server calls (SignInHelper): the withdrawal steps, a further withdrawal
 * from the sign-in balance, and the phone and captcha checks before a withdrawal.
 */
class SignInViewModel : BaseViewModel() {

    /** A further withdrawal from the sign-in balance on the signed day. */
    val secondWithdrawInfoData = MutableLiveData<NewerSecondSignInWithdrawInfoBean?>()

    /** The answer to each withdrawal step; null when the server refused it. */
    val withdrawResultData = MutableLiveData<NewerSignInWithdrawResultBean?>()

    /** Whether the one-click phone check passed. */
    val phoneVerifyData = MutableLiveData<Boolean>()

    /** Whether the captcha passed. */
    val captchaVerifyData = MutableLiveData<CaptchaVerify>()

    /** After a failed captcha: whether the user is out of tries, and the text to show. */
    val verifyErrorData = MutableLiveData<YiDunVerifyErrorBean.Result?>()

    /**
     * This class only ever sets true or false; null never comes from verifyCaptcha.
     */
    data class CaptchaVerify(val result: Boolean?)

    /**
     * Every answer is posted: the bean on success, or null after a toast of the server message, so
     * observers also see refusals.
     */
    fun submitWithdraw(money: String, type: String, withdrawId: String, withdrawOperationId: String, source: String) {
        RequestManager.getRequest(this).signInWithdraw(money, type, withdrawId, withdrawOperationId, source,
            RequestManagerFailKT({ withdrawResultData.value = it }, {
                ToastUtils.showShort(it.errMsg)
                withdrawResultData.value = null
            }))
    }

    /** The balance dialog's "continue": the next part of the sign-in balance for [day]. */
    fun requestDailyGold(day: String) {
        // On failure only a toast shows; secondWithdrawInfoData keeps its last value and observers
        // get nothing.
        RequestManager.getRequest(this).getSignInDailyGold(day, RequestManagerFailKT({ secondWithdrawInfoData.value = it }, {
            ToastUtils.showShort(it.errMsg)
        }))
    }

    /** A reward video watched on the balance dialog: the next part of the sign-in balance for [day]. */
    fun requestUnifiedVideo(day: String) {
        // This shares secondWithdrawInfoData with requestDailyGold, so an observer cannot tell
        // which call answered.
        RequestManager.getRequest(this).reportSignInVideo(day, RequestManagerFailKT({ secondWithdrawInfoData.value = it }, {
            ToastUtils.showShort(it.errMsg)
        }))
    }

    /** The one-click phone check's token and access token, checked by the server. */
    fun verifyPhoneResult(token: String, accessToken: String) {
        // The success body is not read; only pass or fail is posted.
        RequestManager.getRequest(this).bindYiDun(token, accessToken, RequestManagerFailKT({ phoneVerifyData.value = true }, {
            phoneVerifyData.value = false
        }))
    }

    /**
     * Posts CaptchaVerify(true) from the success callback and CaptchaVerify(false) from the
     * failure callback.
     */
    fun verifyCaptcha(token: String, captchaId: String) {
        RequestManager.getRequest(this).yiDunVerify(token, captchaId, RequestManagerFailKT({
            captchaVerifyData.value = CaptchaVerify(true)
        }, {
            captchaVerifyData.value = CaptchaVerify(false)
        }))
    }

    /** A captcha that failed on the device: the server counts it and says whether tries are left. */
    fun onVerifyFailed() {
        // No failure handler is passed, so verifyErrorData changes only on success.
        RequestManager.getRequest(this).yiDunErrorRecord(RequestManagerFailKT({ verifyErrorData.value = it }))
    }
}

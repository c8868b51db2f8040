/*
 * View model for the withdrawal screen: it seeds LiveData fields for the UI and runs the binding
 * and withdrawal requests that the screen triggers. WeChat binding is a three-step chain:
 * getWechatAccessToken exchanges the code for a token, getWechatUserInfo fetches the profile with
 * it, and bindWechatInfo sends that profile to the backend. Alipay authorisation, Alipay binding,
 * captcha verification, phone binding and withdrawal are separate single requests. Successful
 * binds record flags through SpUtils, and phone-bind and withdrawal outcomes are published on the
 * app-wide view model so other screens can observe them.
 */
package com.brivalio.v.show.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.garrilix.common.app.getAppViewModel
import com.garrilix.common.model.videoshow.YiDunVerifyModel
import com.garrilix.common.network.mvvm.CompletionCallback
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import com.garrilix.mvvm.net.getApi
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import unnamed.RequestManager
import unnamed.SpUtils
import unnamed.ToastUtils

/**
 * 提现页面
 */
class RedPaperViewModel : BaseViewModel() {

    val loading = MutableLiveData<Boolean>()

    val canWithdraw = MutableLiveData<Boolean>()

    /**
     * Set only by requestYiDunVerify, and only when the response is non-null.
     */
    var verifyResult = MutableLiveData<YiDunVerifyModel.Result>()

    //用户的微信昵称
    val wechatNickname = MutableLiveData<String>()

    //用户微信头像
    val wechatAvatar = MutableLiveData<String>()

    val aliAuthStr = MutableLiveData<String>()

    //提现金额
    val withdrawCount = MutableLiveData<Int>()

    //支付宝绑定的手机号
    val phoneNumber = MutableLiveData<String>()

    val bindStatus = MutableLiveData<String>()

    //支付宝账号
    val aliPayAccount = MutableLiveData<String>()

    //今日提现状态
    val todayWithdrawText = MutableLiveData<String>()

    //支付宝授权信息
    val aliAuthUrl = MutableLiveData<String>()

    //是否绑定了微信
    val wechatBound = MutableLiveData<Boolean>()

    //是否绑定了支付宝手机号
    val phoneBound = MutableLiveData<Boolean>()

    //提现页面按钮状态
    val withdrawText = MutableLiveData<String>()

    //是否绑定了支付宝
    val aliPayBound = MutableLiveData<Boolean>()

    /**
     * Seeds starting values so observers get a value as soon as they subscribe: loading starts
     * false, withdrawing starts enabled, and both texts have defaults.
     */
    init {
        loading.value = false
        canWithdraw.value = true
        todayWithdrawText.value = "今日已有0人提现"
        withdrawText.value = "去提现"
    }

    private fun getWechatUserInfo(access_token: String, openid: String) {
        requestNoCheck({
            getApi().getUserInfo(access_token, openid)
        }, {
            // The profile goes to the shared app view model before the backend bind starts, so
            // other screens see it even if that bind fails.
            getAppViewModel().userInfo.value = it
            bindWechatInfo(
                it.unionId,
                it.nickname,
                it.sex.toString(),
                it.province,
                it.openId,
                it.headImgUrl,
                it.city
            )
            // The open id is written only when non-empty, so an empty response never overwrites a
            // stored id.
            if (!TextUtils.isEmpty(it.openId)){
                SpUtils.putString("KEY_WX_OPEN_ID",it.openId)
            }
        }, {
            ToastUtils.showShort("错误:${it.errorMsg}")
        })
    }

    fun getWechatAccessToken(appid: String, secret: String, code: String, grant_type: String) {
        requestNoCheck({
            getApi().getAccessToken(appid, secret, code, grant_type)
        }, {
            // The token response supplies both values the profile request needs, so this step must
            // finish before the profile can be fetched.
            getWechatUserInfo(it.accessToken, it.openId)
        }, {
            ToastUtils.showShort("错误:${it.errorMsg}")
        })
    }

    fun requestGetALiPayAuth() {
        RequestManager.getInstance(this).getAliPayAuth(CompletionCallback({
            // A null result leaves the previous auth string unchanged.
            if (it != null) {
                aliAuthUrl.value = it.authStr
            }
        }))
    }

    fun bindALiPayInfo(user_id: String, alipay_open_id: String, auth_code: String) {
        RequestManager.getInstance(this).bindAliPay(user_id, alipay_open_id, auth_code, CompletionCallback({
            // The flag is persisted only in the success callback; no failure handler is passed
            // here.
            SpUtils.putBoolean("IS_SUCCESS_ALIPAY", true)
            ToastUtils.showShort("绑定支付宝成功")
        }))
    }

    fun requestYiDunVerify(validate: String, captchaId: String) {
        RequestManager.getInstance(this).yiDunVerify(validate, captchaId, CompletionCallback({
            if (it != null) {
                verifyResult.value = it
            }
        }))
    }

    fun requestWithdrawDeposit(type: String, withdraw_id: String, pay_type: String, type_rd: String) {
        // The first lambda handles success and the second handles failure; only success flips the
        // app-wide withdrawSuccess flag.
        RequestManager.getInstance(this).withdrawDeposit(type, withdraw_id, pay_type, type_rd, RequestManagerFailKT({
            getAppViewModel().withdrawSuccess.value = true
        }, { ToastUtils.showShort(it.errMsg) }))
    }

    fun bindYDInfo(token: String, accessToken: String) {
        RequestManager.getInstance(this).bindYiDun(token, accessToken, RequestManagerFailKT({
            SpUtils.putBoolean("IS_SUCCESS_PHONE", true)
            ToastUtils.showShort("认证手机号成功")
            // The app-wide phoneBindStatus is set on both outcomes, true here and false on
            // failure.
            getAppViewModel().phoneBindStatus.value = true
        }, {
            getAppViewModel().phoneBindStatus.value = false
        }))
    }

    private fun bindWechatInfo(
        unionId: String,
        nickname: String,
        sex: String,
        province: String,
        openId: String,
        headImgUrl: String,
        city: String
    ) {
        // The arguments go to bindWechat in a different order from this method's parameters, with
        // headImgUrl fourth, so keep that order when changing the call.
        RequestManager.getInstance(this).bindWechat(
            unionId,
            nickname,
            sex,
            headImgUrl,
            openId,
            province,
            city,
            CompletionCallback({
                SpUtils.putBoolean("IS_SUCCESS_WECHAT", true)
                ToastUtils.showShort("绑定微信成功")
            })
        )
    }

}

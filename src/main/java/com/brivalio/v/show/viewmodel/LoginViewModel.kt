/*
 * Runs WeChat login as a chain of calls: getWechatAccessToken swaps an OAuth code for an access
 * token and openid, then fetches the user profile. That profile is published to the app-wide view
 * model and sent to the backend bind call. Alipay binding, the Alipay auth string and the withdraw
 * result are separate requests. Each request posts its outcome to its own LiveData, and successful
 * binds also persist a flag through SpUtils.
 */
package com.brivalio.v.show.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.garrilix.common.app.getAppViewModel
import com.garrilix.common.bean.TargetWithdrawResultBean
import com.garrilix.common.network.mvvm.CompletionCallback
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import com.garrilix.mvvm.net.getNetworkApi
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import unnamed.RequestManager
import unnamed.SpUtils
import unnamed.ToastUtils

class LoginViewModel : BaseViewModel() {

    //微信登录过的到分佣信息
    val withdrawResultLiveData = MutableLiveData<TargetWithdrawResultBean>()

    //阿里授权信息
    val authStrLiveData = MutableLiveData<String>()

    //微信绑定结果
    val wechatBindResultLiveData = MutableLiveData<Boolean>()

    //支付宝绑定结果
    val aliPayBindResultLiveData = MutableLiveData<Boolean>()


    /**
     * Reached only from getWechatAccessToken's success branch. The profile is published app-wide
     * before the bind starts, and openId is stored only when non-empty, so an empty id is never
     * written. On error only a toast appears, and wechatBindResultLiveData receives nothing.
     */
    private fun getWechatUserInfo(accessToken: String, openId: String) {
        requestNoCheck({
            getNetworkApi().getUserInfo(accessToken, openId)
        }, success = {
            getAppViewModel().userInfoLiveData.value = it

            bindWechatInfo(
                it.unionId,
                it.nickname,
                it.sex.toString(),
                it.headImgUrl,
                it.openId,
                it.province,
                it.city
            )

            if (!TextUtils.isEmpty(it.openId)) {
                SpUtils.put("KEY_WX_OPEN_ID", it.openId)
            }
        }, error = {
            ToastUtils.showToast("错误:" + it.errorMsg)
        })
    }


    //绑定微信信息
    private fun bindWechatInfo(
        unionid: String?,
        nickname: String?,
        sex: String?,
        headimgurl: String?,
        openid: String?,
        province: String?,
        city: String?
    ) {
        // On success the stored flag is written before true is posted. On failure only false is
        // posted and the stored flag is left as it was.
        RequestManager.get(this).bindWechatInfo(
            unionid, nickname, sex, headimgurl, openid,
            province,
            city,
            RequestManagerFailKT({
                SpUtils.put("IS_SUCCESS_WECHAT", true)
                wechatBindResultLiveData.value = true
            }, {
                wechatBindResultLiveData.value = false
            })
        )
    }

    //绑定支付宝信息
    fun bindALiPayInfo(user_id: String, alipay_open_id: String, auth_code: String) {
        // Mirrors the WeChat bind: success persists its flag and then posts true, while failure
        // posts false without touching storage.
        RequestManager.get(this).bindAliPayInfo(
            user_id, alipay_open_id, auth_code,
            RequestManagerFailKT(
                {
                    SpUtils.put("IS_SUCCESS_ALIPAY", true)
                    aliPayBindResultLiveData.value = true
                }, {
                    aliPayBindResultLiveData.value = false
                }
            )
        )
    }

    //获取阿里授权
    fun requestGetALiPayAuth() {
        // authStrLiveData changes only for a non-null response. A null result leaves observers
        // with their previous value, or with none.
        RequestManager.get(this).getAliPayAuth(
            CompletionCallback({
                it?.let {
                    authStrLiveData.value = it.authStr
                }
            })
        )
    }

    /**
     * Entry point of the WeChat chain. If the token request fails, a toast is shown and the
     * profile and bind steps never run.
     */
    fun getWechatAccessToken(
        appid: String,
        secret: String,
        code: String,
        grant_type: String
    ) {
        requestNoCheck({
            getNetworkApi().getAccessToken(appid, secret, code, grant_type)
        }, success = {
            getWechatUserInfo(it.access_token, it.openid)
        }, error = {
            ToastUtils.showToast("错误:" + it.errorMsg)
        })
    }

    //登录过的用户请求到分佣信息
    fun requestTargetWithdrawResult() {
        // Unlike the bind calls, failure posts null here, so observers must accept a null bean.
        RequestManager.get(this).getTargetWithdrawResult(
            RequestManagerFailKT({
                withdrawResultLiveData.value = it
            }, {
                withdrawResultLiveData.value = null
            })
        )
    }
}

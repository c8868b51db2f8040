package unnamed

import android.app.Activity
import android.net.Uri
import com.alipay.sdk.app.AuthTask
import com.garrilix.common.model.videoshow.ALiAuthModel
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import com.lxj.xpopup.XPopup

/**
 * Binds the user's Alipay account for withdrawals: asks first, then takes the server's auth string
 * to Alipay and hands the auth code to the server; [callback] hears the outcome.
 */
class AuthHelper(private val activity: Activity?, private val callback: AlipayBindCallback) {

    fun showBindAlipayPop() {
        val activity = activity ?: return
        // A destroyed activity cannot show the popup, so nothing is asked.
        if (activity.isDestroyed) return
        XPopup.Builder(activity).asConfirm("绑定支付宝", "提现将打款到支付宝，请先绑定支付宝账号", "取消", "去绑定",
            { requestAuth(activity) }, null, false, 0).show()
    }

    private fun requestAuth(activity: Activity) {
        RequestManager.get(null).getAliPayAuth(RequestManagerFailKT({ result: ALiAuthModel.Result? ->
            val authStr = result?.authStr
            // Without an auth string Alipay cannot be asked, so the bind fails here.
            if (authStr.isNullOrEmpty()) {
                callback.onAlipayBindFailed("授权信息获取失败")
                return@RequestManagerFailKT
            }
            authorize(activity, authStr, { userId, openId, authCode ->
                RequestManager.get(null).bindAliPayInfo(userId, openId, authCode,
                    RequestManagerFailKT({ callback.onAlipayBindSuccess() }, { callback.onAlipayBindFailed(it.errMsg) }))
            }, { callback.onAlipayBindFailed(it) })
        }, { callback.onAlipayBindFailed(it.errMsg) }))
    }

    companion object {
        /**
         * Takes the server's auth string to Alipay, off the main thread since Alipay's auth blocks until
         * the user answers; back on the main thread [onAuthorized] gets the user id, open id and auth
         * code, or [onFailed] Alipay's memo.
         */
        @JvmStatic
        fun authorize(activity: Activity, authStr: String, onAuthorized: (String, String, String) -> Unit, onFailed: (String?) -> Unit) {
            Thread {
                val answer = AuthTask(activity).authV2(authStr, true)
                activity.runOnUiThread {
                    // Alipay's result is an &-joined query string, and the leading ? lets Uri
                    // parse it. A missing result parses to no parameters and fails below.
                    val result = Uri.parse("?" + (answer["result"] ?: ""))
                    val authCode = result.getQueryParameter("auth_code")
                    // All three must hold: status 9000, result code 200 and a non-empty auth code.
                    // Otherwise Alipay's memo goes to onFailed.
                    if (answer["resultStatus"] != "9000" || result.getQueryParameter("result_code") != "200" || authCode.isNullOrEmpty()) {
                        onFailed(answer["memo"])
                    } else {
                        // Missing user and open ids are passed on as empty strings; only the auth
                        // code is required.
                        onAuthorized(result.getQueryParameter("user_id") ?: "", result.getQueryParameter("alipay_open_id") ?: "", authCode)
                    }
                }
            }.start()
        }
    }
}

package unnamed

import android.app.Activity

/**
 * Binds Alipay for the red-envelope group's withdrawals through AuthHelper and tells the page's
 * RedEnvelopeCallback how it ended.
 */
class AlipayBindHelper(activity: Activity?, private val callback: RedEnvelopeCallback) : AlipayBindCallback {
    /**
     * AuthHelper reports back to this object, which forwards each result to the page's
     * RedEnvelopeCallback.
     */
    private val authHelper = AuthHelper(activity, this)

    fun showBindDialog() = authHelper.showBindAlipayPop()

    override fun onAlipayBindSuccess() = callback.onBindAlipaySuccess()

    override fun onAlipayBindFailed(msg: String?) = callback.onBindAlipayFailed(msg)
}

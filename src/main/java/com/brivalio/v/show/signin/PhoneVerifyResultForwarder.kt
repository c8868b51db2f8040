package com.brivalio.v.show.signin

import unnamed.LogUtils

/**
 * Forwards the permission result to the view model while the activity is alive.
 */
internal class PhoneVerifyResultForwarder(private val helper: SignInHelper) : (String, String) -> Unit {

    /**
     * The two strings (token and access token) are passed unchanged to verifyPhoneResult.
     */
    override fun invoke(token: String, accessToken: String) {
        LogUtils.log("签到调用222222", token + "   " + accessToken)
        val activity = helper.activity
        // The request is skipped when the helper has no activity or it has been destroyed.
        if (activity != null && !activity.isDestroyed) {
            // signInViewModel is reached through the class, not this screen, so only the check
            // above keeps a result from going out for a destroyed activity.
            SignInHelper.signInViewModel.verifyPhoneResult(token, accessToken)
        }
    }
}

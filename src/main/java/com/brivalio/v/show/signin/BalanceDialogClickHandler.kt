/*
 * Handles clicks from the balance dialog. Type 1 reopens that dialog while today's sign-in is
 * unfinished, types 2 and 3 show an interstitial ad, and any other type is ignored. btnType is
 * only logged.
 */
package com.brivalio.v.show.signin

import unnamed.LogUtils
import unnamed.WithdrawReminder

/**
 * Handles the button clicks of the user balance dialog.
 */
internal class BalanceDialogClickHandler(
    private val btnType: Int?,
    private val helper: SignInHelper,
    private val ruleLink: String?
) : (Int) -> Unit {

    override fun invoke(clickType: Int) {
        LogUtils.log("签到调用1919", btnType.toString())
        if (clickType != 1) {
            if (clickType == 2 || clickType == 3) {
                helper.showInterstitialAd()
            }
        } else {
            // A null signInBean or null signed_finish skips the reopen.
            if (helper.signInBean?.signed_finish == false) {
                if (helper.activity == null) {
                    return
                }
                // The button type is 2 when no withdraw reminder is needed and 3 otherwise. The
                // remaining money defaults to "0.00".
                val dialogBtnType = if (!WithdrawReminder.needsReminder(helper.activity!!)) {
                    2
                } else {
                    3
                }
                val money = helper.withdrawInfo?.shengyu_money ?: "0.00"
                helper.showUserSignInBalanceDialog(dialogBtnType, money, true, ruleLink)
            }
        }
    }
}

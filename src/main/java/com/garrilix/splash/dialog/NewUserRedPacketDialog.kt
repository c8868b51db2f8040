/*
 * Shows a centred popup offering a new-user reward and reports the user's choice through
 * appViewModel.newUserLiveData: 2 when it is shown, 3 on close, and 0 or 1 on take, depending on
 * the ad switch. The close button stays hidden during a five-second countdown shown in a text
 * label. When the countdown ends, the label is replaced by the close button. onDismiss cancels the
 * timer so that no callback touches the views after the popup is dismissed.
 */
package com.garrilix.splash.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.widget.TextView
import com.garrilix.common.app.appViewModel
import com.garrilix.common.bean.AppConfigBean
import com.garrilix.splash.R
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class NewUserRedPacketDialog(
    context: Context,
    private val userData: AppConfigBean.UserDataBean
) : CenterPopupView(context) {

    /**
     * Seconds shown in downTimeTv. It starts at 5 to match the 5000 ms timer and is never reset.
     */
    var time = 5
    var start = false
    var countDownTimer: CountDownTimer? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_new_user_red_packet

    override fun onCreate() {
        super.onCreate()

        if (userData == null) {
            dismiss()
            return
        }
        // An empty money text dismisses before any live-data update, so observers receive no value
        // in that case.
        if (userData.money_text.isEmpty()) {
            dismiss()
            return
        }
        // The value 2 marks the popup as shown; close sets 3, and take sets 0 with the ad switch
        // on or 1 with it off.
        appViewModel.newUserLiveData.value = 2

        findViewById<TextView>(R.id.goldTv).text =
            Html.fromHtml(userData.money_text, Html.FROM_HTML_MODE_COMPACT)

        val downTimeTv = findViewById<TextView>(R.id.downTimeTv)
        val closeIv = findViewById<View>(R.id.closeIv)

        closeIv.setOnClickListener {
            appViewModel.newUserLiveData.value = 3
            dismiss()
        }

        val takeTv = findViewById<TextView>(R.id.takeTv)
        // With the ad switch on, the take label gets a leading reward-video icon; with it off, all
        // compound drawables are cleared.
        if (userData.isNuser_ad_switch) {
            takeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.vs_icon_btn_reward_video, 0, 0, 0)
        } else {
            takeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }

        findViewById<View>(R.id.takeClickLay).setOnClickListener {
            appViewModel.newUserLiveData.value = if (userData.isNuser_ad_switch) 0 else 1
            dismiss()
        }

        // INVISIBLE rather than GONE keeps the close button's space in the layout while the
        // countdown runs.
        closeIv?.visibility = View.INVISIBLE
        downTimeTv?.visibility = View.VISIBLE
        downTimeTv?.text = time.toString()

        if (countDownTimer == null) {
            // The timer runs for 5000 ms with a 1000 ms tick interval, decrementing time on each
            // tick; onFinish then swaps the countdown label for the close button.
            countDownTimer = object : CountDownTimer(5000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    time--
                    downTimeTv?.text = time.toString()
                }

                override fun onFinish() {
                    start = false
                    if (context == null) return
                    closeIv?.visibility = View.VISIBLE
                    downTimeTv?.visibility = View.GONE
                }
            }
            // start blocks a second start while a run is pending; onFinish and onDismiss both
            // reset it.
            if (!start) {
                start = true
                countDownTimer?.start()
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        start = false
        // Cancelling stops onFinish from changing the views of a dismissed popup, and nulling the
        // field lets the null check in onCreate build a new timer.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}

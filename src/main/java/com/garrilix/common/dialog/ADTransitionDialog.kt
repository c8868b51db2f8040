package com.garrilix.common.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.TextView
import com.garrilix.common.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * A short notice ([text], or the layout's own) shown before a reward video or ad; it closes itself
 * after [SHOW_MILLIS] and then runs the callback that starts the video.
 */
@SuppressLint("ViewConstructor")
class ADTransitionDialog(activity: Activity, private val text: String?, private val callback: () -> Unit) :
    CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_ad_transition

    override fun onCreate() {
        super.onCreate()
        // Null or empty text keeps the layout's own text.
        if (!text.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_text).text = text
        }
        postDelayed({
            // The callback runs only if the popup is still showing, and the notice is dismissed
            // first so the video does not open under it.
            if (isShow) {
                dismiss()
                callback()
            }
        }, SHOW_MILLIS)
    }

    companion object {
        const val SHOW_MILLIS = 1500L

        /** Shows nothing without a live activity. */
        @JvmStatic
        @JvmOverloads
        fun show(activity: Activity?, text: String? = null, callback: () -> Unit) {
            // A destroyed activity cannot host the popup, so the callback never runs in that case.
            if (activity == null || activity.isDestroyed) return
            val dialog = ADTransitionDialog(activity, text, callback)
            // Back presses and outside taps are turned off, so the notice stays for the full 1.5
            // s.
            XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(dialog)
            dialog.show()
        }
    }
}

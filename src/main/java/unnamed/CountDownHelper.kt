package unnamed

import android.os.CountDownTimer
import android.widget.TextView

/**
 * The send-code button's countdown: start() disables the view and shows the seconds left; at the
 * end, or on cancel(), the view is enabled again with its own text.
 */
class CountDownHelper(private val view: TextView, private val seconds: Int) {
    /**
     * Captured at construction, so the text is restored as it was then.
     */
    private val text = view.text
    private var timer: CountDownTimer? = null

    fun start() {
        timer?.cancel()
        view.isEnabled = false
        timer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up so the first tick shows the full count. For example, 59999 ms shows
                // 60s rather than 59s.
                view.text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                reset()
            }
        }.start()
    }

    fun cancel() {
        timer?.cancel()
        timer = null
        reset()
    }

    private fun reset() {
        view.isEnabled = true
        view.text = text
    }
}

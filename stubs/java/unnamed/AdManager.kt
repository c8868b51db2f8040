// Stands in for the one-click phone verification service (the carrier's sign-in SDK, which the app
// reaches as AdManager): no carrier here. init / requestPhoneVerify get it ready; requestVerify /
// verifyPhone answer, on the main looper, with a new token and access token for the app's server
// to check; releasePhoneVerify lets it go.
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.util.UUID

class AdManager private constructor() {

    private val handler = Handler(Looper.getMainLooper())

    fun init(activity: Activity, option: Boolean, tag: String) {
        LogUtils.d("AdManager", "phone verify ready for $tag")
    }

    fun requestPhoneVerify(activity: Activity, option: Boolean, tag: String) = init(activity, option, tag)

    fun requestVerify(activity: Activity, callback: (String, String) -> Unit, tag: String) {
        handler.post { callback(UUID.randomUUID().toString(), UUID.randomUUID().toString()) }
    }

    fun verifyPhone(activity: Activity, callback: (String, String) -> Unit, tag: String) = requestVerify(activity, callback, tag)

    fun releasePhoneVerify(activity: Activity, tag: String) {
        LogUtils.d("AdManager", "phone verify released for $tag")
    }

    companion object placement {
        private val INSTANCE = AdManager()

        fun instance(): AdManager = INSTANCE

        fun getInstance(): AdManager = INSTANCE
    }
}

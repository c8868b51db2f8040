/*
 * Fetches the RTA target status through RequestModel and passes it to the listener. On success it
 * also caches the flag in AdSwitchConfig, and on error it passes null.
 */
package unnamed

import com.garrilix.common.bean.RtaIsTargetBean
import com.garrilix.common.network.mvvm.RequestModel

class RtaTargetChecker(private var listener: RtaListener) :
    RequestModel.ResultListener<RtaIsTargetBean> {
    private val TAG = RtaTargetChecker::class.java.simpleName
    private var requester = RequestModel()


    fun fetchRtaStatus() {
        requester.fetchRtaTarget(this)
    }

    override fun onSuccess(bean: RtaIsTargetBean?, status: Int, msg: String?) {
        LogUtils.log(TAG, "status = $status msg = $msg")
        // A null bean or flag is stored as false. The cache is written before the listener runs,
        // so the listener can already read it.
        AdSwitchConfig.appConfig.is_rta_target = bean?.is_rta_target ?: false
        listener.onRtaResult(bean)
    }

    /**
     * On error the cached flag is left unchanged and the listener gets no bean.
     */
    override fun onResult(serverError: Boolean, errCode: Int, errMsg: String) {
        listener.onRtaResult(null)
        LogUtils.log(TAG, "serverError = $serverError errCode = $errCode errMsg = $errMsg")
    }
}

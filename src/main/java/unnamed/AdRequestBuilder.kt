/*
 * Handles what follows a finished rewarded video. A caller stores a position, task id and did
 * through setTaskInfo or one of its alias setters, registers a ReportCallback, and hands build()
 * to the ad code. When the reward arrives, handleCallback maps the numeric type code either to a
 * double-gold server request, whose result goes to the callback, or to an EventBus post of a
 * type-specific event. Ad failures reach the same callback through reportFailure. getModuleName
 * maps the same codes to labels that are logged and returned.
 */
package unnamed

import android.app.Activity
import android.util.Log
import com.garrilix.common.app.AppContext
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.event.RewardEventType
import com.garrilix.common.event.RewardEvent
import com.garrilix.common.event.WebPageEvent
import com.garrilix.common.event.SignInEvent
import com.garrilix.common.event.NewUserRewardEvent
import com.garrilix.common.event.DpRewardEvent
import com.garrilix.common.event.MessageEvent
import com.garrilix.common.event.ExitAppEvent
import org.greenrobot.eventbus.EventBus

/**
 * 激励视频奖励回调处理
 */
class AdRequestBuilder(val activity: Activity, val moduleType: Int) {
    /** 插入点位置 */
    var position = 0

    /** 日志Tag */
    private val tag = AdRequestBuilder::class.java.simpleName

    /** 翻倍任务id  */
    var taskId = ""

    /** 插入点标识 */
    private var did = ""

    /** 请求结果回调 */
    var rewardUi: ReportCallback? = null

    /** [rewardUi] under the names the callers use */
    var reportCallback: ReportCallback? by this::rewardUi

    /**
     * setCallback and setExtra both replace rewardUi, so the last call wins. Passing null makes
     * every later result go unreported, because each use goes through a safe call.
     */
    fun setCallback(callback: ReportCallback?) {
        rewardUi = callback
    }

    fun setExtra(callback: ReportCallback?) {
        rewardUi = callback
    }

    /**
     * 双倍领取接口请求
     */
    private fun requestDoubleGold() {
        LogUtils.d(
            tag,
            "---------- did =$did mTaskId = $taskId"
        )
        // If ActivityUtils.isAlive says the activity is gone, no request is sent and the callback
        // hears nothing.
        if (!ActivityUtils.isAlive(activity)) return
        val goldTaskRequest = GoldTaskRequest(object : ApiCallback<GoldBean?> {
            // The server's errMsg and errCode are dropped; the callback always gets the same fixed
            // message.
            override fun onFailure(errMsg: String, errCode: Int) {
                if (rewardUi != null) rewardUi?.onFailure("网络错误、请稍后重试")
            }

            override fun onSuccess(bean: GoldBean?, errCode: Int) {
                // A null bean ends the request silently, with neither onProgress nor onFailure
                // called.
                if (bean == null) return
                // Only code 200 counts as success and passes the gold amount tagged "double". Any
                // other code shows bean.msg as a toast and also reports it as a failure.
                if (errCode == 200) {
                    rewardUi?.onProgress(bean.gold, "double")
                } else {
                    ToastUtils.showToast(bean.msg)
                    rewardUi?.onFailure(bean.msg)
                }
            }

        })
        // did and taskId come from the last setTaskInfo call and stay "" if it was never called.
        goldTaskRequest.request(UserManager.getInstance().getUserId(), did, taskId)
    }

    /**
     * 获取插入点名称,用于数据统机
     */
    fun getModuleName(type: Int, eventType: Int): String {
        // Codes without a label give "", including 4000, 5000, 7000, 9000 and 11001, which
        // handleCallback does handle. For example, getModuleName(16000,
        // RewardEventType.NEW_USER_RED_PACKET) returns "新人红包", the same label as 11000.
        var moduleName: String = when (type) {
            2000 -> "翻倍"
            8000 -> "签到"
            11000 -> "新人红包"
            14000 -> "红包雨界面"
            // The checks run in order and the first match wins. An eventType matching none of the
            // constants falls through to "首页短视频界面".
            16000 -> if (eventType == RewardEventType.DAILY_TASK_RED_PACKET) "每日任务红包任务界面" else if (eventType == RewardEventType.NEW_USER_RED_PACKET) "新人红包" else if (eventType == RewardEventType.HOME_SPIN_RED_PACKET) "首页转圈红包" else if (eventType == RewardEventType.HOME_INGOT_RED_PACKET) "首页元宝红包" else if (eventType == RewardEventType.DAILY_TASK_GOLD_INGOT) "每日任务领金元宝" else "首页短视频界面"
            17000 -> "退出App红包"
            19000 -> "去打卡"
            20010 -> "支付宝签到第一次提现"
            20020 -> "支付宝签到第二次提现"
            20060 -> "同城红包群提现"
            20070 -> "同城红包群红包券翻倍"
            else -> ""
        }
        Log.d(
            tag,
            "setModuleType  module_type = $moduleName callBackType = $type"
        )
        return moduleName
    }

    /**
     * 设置参数
     *
     * @param position 插入点标识
     * @param taskId 翻倍任务ID
     */
    fun setTaskInfo(
            position: Int,
            taskId: String?,
            did: String?
    ) {
        this.position = position
        // Null taskId or did is stored as "", so the fields are never null.
        this.taskId = taskId?:""
        this.did = did?:""
        LogUtils.i(
            tag,
            "Position = " + this.position + " taskId = " + this.taskId
        )
    }

    /** [setTaskInfo] under the names the callers use */
    fun setScene(position: Int, taskId: String?, did: String?) = setTaskInfo(position, taskId, did)

    /**
     * Every alias forwards unchanged to setTaskInfo.
     */
    fun setRewardInfo(position: Int, taskId: String?, did: String?) = setTaskInfo(position, taskId, did)

    fun setParams(position: Int, taskId: String?, did: String?) = setTaskInfo(position, taskId, did)

    fun setPosition(position: Int, taskId: String?, did: String?) = setTaskInfo(position, taskId, did)

    fun setRewardEvent(position: Int, taskId: String?, did: String?) = setTaskInfo(position, taskId, did)

    /** The request the ad presenters take: this builder, whose handleCallback they call on the reward. */
    fun build(): AdRequestBuilder = this

    /**
     * getSlotId returns "" until setTaskInfo supplies a did.
     */
    fun getSlotId(): String = did

    fun getAdType(): Int = moduleType

    fun getSourceId(): Int = position

    /** An ad that failed: logged with its ids and reported to [rewardUi]. */
    fun reportFailure(slotId: String, adType: Int, sourceId: Int, errorMsg: String?) {
        LogUtils.d(tag, "reportFailure did = $slotId module = $adType position = $sourceId msg = $errorMsg")
        // A null errorMsg is reported as "".
        rewardUi?.onFailure(errorMsg ?: "")
    }

    /**
     * 视频播放完成后通知对应模块
     */
    fun handleCallback(
            type: Int,
            mPosition: Int,
            mTaskId: String,
            rewardValue: String?
    ) {
        // The ad-showing flag is cleared first, for every type, even one that matches no branch.
        AppContext.instance.setAdShowing(false)
        LogUtils.d(
            tag,
            "setCallback type = $type mPosition = $mPosition"
        )
        // Every branch except 2000 uses the mPosition and mTaskId arguments; 2000 uses the stored
        // did and taskId. An unknown type posts nothing, but the analytics event below is still
        // sent.
        when (type) {
            2000 -> requestDoubleGold()
            4000 ->
                EventBus.getDefault().post(WebPageEvent(WebPageEvent.TYPE_BACK_H5, mPosition))
            // 5000 and 7000 pass their own code as the WebPageEvent type, while 4000 uses
            // TYPE_BACK_H5.
            5000 -> EventBus.getDefault()
                .post(WebPageEvent(5000, mPosition))
            7000 -> EventBus.getDefault()
                .post(WebPageEvent(7000, mPosition))
            8000 -> EventBus.getDefault().post(
                SignInEvent(
                    mPosition
                )
            )
            9000 -> EventBus.getDefault().post(
                RewardEventType(
                    true,
                    "ad",
                    RewardEventType.AD_REWARD, ""
                )
            )
            11000 -> EventBus.getDefault()
                .post(NewUserRewardEvent(false))
            11001 -> EventBus.getDefault()
                .post(NewUserRewardEvent(true))
            // rewardValue is parsed as an integer, with 0 given as the fallback, and divided by
            // 100.0. For example, "250" is passed to AmountUtils.format as 2.5.
            16000 ->
                EventBus.getDefault().post(
                    DpRewardEvent(
                        mPosition,
                        type,
                        AmountUtils.format(NumberUtils.parseInt(rewardValue, 0) / 100.0)
                    )
                )
            // The clock-in video: the server counts it, then the clock-in page reloads.
            19000 -> com.garrilix.common.network.mvvm.RequestManager().fetchDspVideo(
                com.garrilix.common.network.mvvm.RequestManagerFailKT<Any>({
                    // Both lambdas post the same MessageEvent, so the clock-in page gets the same
                    // event whatever the request's outcome.
                    EventBus.getDefault().post(MessageEvent(type, mPosition))
                }, {
                    EventBus.getDefault().post(MessageEvent(type, mPosition))
                }))
            17000 ->
                EventBus.getDefault().post(ExitAppEvent())
            // The four withdraw codes share one event, keyed by the caller's task id and position.
            20010, 20020, 20060, 20070 -> EventBus.getDefault().post(
                RewardEvent(mTaskId, mPosition)
            )
        }
        // Sent once for every handled callback, labelled "old" or "new" by AbTestUtil.isOld().
        Analytics.getInstance().onEvent(
            AppContext.instance,
            "count_reward_video_play_complete",
            if (AbTestUtil.isOld()) "old" else "new"
        )
        LogUtils.d(tag, "rewardVideoAd Callback")
    }

    fun getCurrentModuleName(): String {
        // position is passed as the eventType, so for module 16000 the label depends on whether
        // position equals one of the RewardEventType constants.
        return getModuleName(moduleType, position)
    }
}

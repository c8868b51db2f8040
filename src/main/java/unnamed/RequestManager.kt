/*
 * Gives view models one object whose methods each forward their arguments unchanged to a single
 * call on a private common RequestManager. Each method returns whatever that call returns. Several
 * names are aliases that reach the same inner call. Some methods take their arguments in a
 * different order from look-alike methods, so callers must follow each signature. The companion's
 * three factories build a fresh instance on every call.
 */
package unnamed

import com.garrilix.common.bean.HomeCircleRedBean
import com.garrilix.common.bean.HomePageBean
import com.garrilix.common.bean.RedPacketBean
import com.garrilix.common.bean.RtaIsTargetBean
import com.garrilix.common.bean.TargetWithdrawResultBean
import com.garrilix.common.bean.NewerSecondSignInWithdrawInfoBean
import com.garrilix.common.bean.NewerSevenSignInBean
import com.garrilix.common.bean.NewerSignInWithdrawResultBean
import com.garrilix.common.bean.YiDunVerifyErrorBean
import com.garrilix.common.bean.TaskListBean
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.bean.WithdrawalBean
import com.garrilix.common.bean.YIDunAuthBean
import com.garrilix.common.bean.userbean.MeFragmentResult
import com.garrilix.common.bean.userbean.PermissionSettingBean
import com.garrilix.common.model.videoshow.ALiAuthModel
import com.garrilix.common.model.videoshow.ClockInModel
import com.garrilix.common.model.videoshow.ClockInRewardModel
import com.garrilix.common.model.videoshow.DepositSuccessModel
import com.garrilix.common.model.videoshow.NewsTypeNameModel
import com.garrilix.common.model.videoshow.RedPaperModel
import com.garrilix.common.model.videoshow.TaskRedPointNumModel
import com.garrilix.common.model.videoshow.TaskRedXiaoBean
import com.garrilix.common.model.videoshow.VerificationCodeModel
import com.garrilix.common.model.videoshow.YiDunVerifyModel
import com.garrilix.common.network.mvvm.RequestManager.RequestCallback
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The view models' requests under the names they call, each handed to the common RequestManager.
 * get, getInstance and getRequest are one factory.
 */
class RequestManager private constructor() {
    /**
     * This is the only field, and every method delegates to it. It is created with the instance,
     * so instances from separate factory calls never share it.
     */
    private val manager = com.garrilix.common.network.mvvm.RequestManager()

    /** The number of tasks done and not yet claimed. */
    fun request(callback: RequestCallback<TaskRedPointNumModel.Result>) = manager.finishTask(callback)

    /**
     * The version text goes straight to checkAppUpdate; newVersion below makes the same request.
     */
    fun checkVersion(version: String, callback: RequestCallback<UpdateInfoBean>) =
        manager.checkAppUpdate(version, callback)

    fun newVersion(version: String, callback: RequestCallback<UpdateInfoBean>) = checkVersion(version, callback)

    /**
     * This is the tool variant of the me-page config. getUserInfo further down calls
     * fetchMePageConfig, a different request with the same MeFragmentResult answer.
     */
    fun mePageConfigTool(callback: RequestCallback<MeFragmentResult>) = manager.fetchMePageConfigTool(callback)

    /**
     * The inner call is fetchToolTap despite this method's name, and the answer is
     * NewsTypeNameModel.Result.
     */
    fun getNewsTypeNameList(callback: RequestCallback<NewsTypeNameModel.Result>) = manager.fetchToolTap(callback)

    fun getPermissionSetting(callback: RequestCallback<PermissionSettingBean>) =
        manager.fetchPermissionSettings(callback)

    /**
     * Arguments go in the order tid, redId, fc. getCircleRed takes fc before redId, so the two are
     * not interchangeable at the call site.
     */
    fun getTaskRed(tid: String, redId: String, fc: String, callback: RequestCallback<HomeCircleRedBean>) =
        manager.fetchTaskRed(tid, redId, fc, callback)

    fun getCircleYuanBao(fc: String, callback: RequestCallback<HomeCircleRedBean>) =
        manager.fetchCircleYuanBao(fc, callback)

    /**
     * Reaches fetchFlowRecord, the money flow, typed as WithdrawalBean.
     */
    fun getWithdrawal(callback: RequestCallback<WithdrawalBean>) = manager.fetchFlowRecord(callback)

    fun getTaskList(callback: RequestCallback<TaskListBean>) = manager.fetchTaskList(callback)

    /**
     * The inner name fetchTaskRedXiaoe is used as it stands, and only tid is sent.
     */
    fun getTaskRedXiao(tid: String, callback: RequestCallback<TaskRedXiaoBean>) =
        manager.fetchTaskRedXiaoe(tid, callback)

    /**
     * All seven profile fields are nullable and are passed to bindWeChat in this order. bindWechat
     * below makes the same call.
     */
    fun bindWechatInfo(
        unionid: String?, nickname: String?, sex: String?, headimgurl: String?, openid: String?,
        province: String?, city: String?, callback: RequestCallback<ActionResultBean>
    ) = manager.bindWeChat(unionid, nickname, sex, headimgurl, openid, province, city, callback)

    fun bindWechat(
        unionid: String?, nickname: String?, sex: String?, headimgurl: String?, openid: String?,
        province: String?, city: String?, callback: RequestCallback<ActionResultBean>
    ) = bindWechatInfo(unionid, nickname, sex, headimgurl, openid, province, city, callback)

    /**
     * authorizeAliPay receives userId, alipayOpenId and authCode in that order. bindAliPay below
     * makes the same call.
     */
    fun bindAliPayInfo(userId: String, alipayOpenId: String, authCode: String, callback: RequestCallback<ActionResultBean>) =
        manager.authorizeAliPay(userId, alipayOpenId, authCode, callback)

    fun bindAliPay(userId: String, alipayOpenId: String, authCode: String, callback: RequestCallback<ActionResultBean>) =
        bindAliPayInfo(userId, alipayOpenId, authCode, callback)

    fun getAliPayAuth(callback: RequestCallback<ALiAuthModel.Result>) = manager.fetchAliAuthStr(callback)

    /**
     * This is the same inner verifyYiDun that RedEnvelopePresenter.verifyCaptcha calls, here typed
     * YiDunVerifyModel.Result.
     */
    fun yiDunVerify(validate: String, captchaId: String, callback: RequestCallback<YiDunVerifyModel.Result>) =
        manager.verifyYiDun(validate, captchaId, callback)

    /**
     * Four strings go to submitDspWithdraw in the order type, withdrawId, payType, typeRd.
     */
    fun withdrawDeposit(
        type: String, withdrawId: String, payType: String, typeRd: String,
        callback: RequestCallback<DepositSuccessModel.Result>
    ) = manager.submitDspWithdraw(type, withdrawId, payType, typeRd, callback)

    /** The one-click phone check. */
    fun bindYiDun(token: String, accessToken: String, callback: RequestCallback<YIDunAuthBean.Result>) =
        manager.fetchOneClickAuth(token, accessToken, callback)

    /** The video home page; page 1 asks it again when the yuanbao countdown ran out. */
    fun getHomePage(page: String, callback: RequestCallback<HomePageBean>) = manager.fetchHomePage(page, callback)

    /**
     * Here fc comes first and redId second, the reverse of the end of getTaskRed's argument list.
     */
    fun getCircleRed(fc: String, redId: String, callback: RequestCallback<HomeCircleRedBean>) =
        manager.fetchCircleRed(fc, redId, callback)

    fun getZqjXiaoeRed(redId: String, callback: RequestCallback<HomeCircleRedBean>) =
        manager.fetchZqjXiaoeRed(redId, callback)

    fun getNewUserRed(callback: RequestCallback<RedPacketBean>) = manager.fetchNewUserRed(callback)

    fun getRtaTarget(callback: RequestCallback<RtaIsTargetBean>) = manager.fetchRtaTarget(callback)

    fun clearUser(callback: RequestCallback<java.util.Objects>) = manager.clearUser(callback)

    /** A text-message code for the phone bind. */
    fun sendCode(mobile: String, callback: RequestCallback<VerificationCodeModel.Result>) =
        manager.sendVerificationCode(mobile, callback)

    fun bindPhone(mobile: String, code: String, callback: RequestCallback<ActionResultBean>) =
        manager.bindPhone(mobile, code, callback)

    /** The clock-in week and a day's clock-in reward. */
    fun getClockInList(callback: RequestCallback<ClockInModel.Result>) = manager.fetchClockInList(callback)

    /**
     * id selects the reward asked for and is sent unchanged to fetchClockInReward.
     */
    fun getClockInReward(id: String, callback: RequestCallback<ClockInRewardModel.Result>) =
        manager.fetchClockInReward(id, callback)

    /** The logged-in user's withdraw-at-once offer. */
    fun getTargetWithdrawResult(callback: RequestCallback<TargetWithdrawResultBean>) =
        manager.fetchTargetWithdrawResult(callback)

    /** The withdraw page: the user (me page), the balances, and the money flow. */
    fun getUserInfo(callback: RequestCallback<MeFragmentResult>) = manager.fetchMePageConfig(callback)

    fun getWithdrawInfo(callback: RequestCallback<RedPaperModel.Result>) = manager.fetchWithdrawInfo(callback)

    fun getSignInInfo(callback: RequestCallback<NewerSevenSignInBean>) = manager.fetchSignInInfo(callback)

    /**
     * getSignInDailyGold and reportSignInVideo both send a day and both answer
     * NewerSecondSignInWithdrawInfoBean; only the inner call differs.
     */
    fun getSignInDailyGold(day: String, callback: RequestCallback<NewerSecondSignInWithdrawInfoBean>) =
        manager.fetchSignInDailyGold(day, callback)

    fun reportSignInVideo(day: String, callback: RequestCallback<NewerSecondSignInWithdrawInfoBean>) =
        manager.reportSignInVideo(day, callback)

    /**
     * Five strings reach submitSignInWithdraw in the order money, type, withdrawId,
     * withdrawOperationId, source.
     */
    fun signInWithdraw(
        money: String, type: String, withdrawId: String, withdrawOperationId: String, source: String,
        callback: RequestCallback<NewerSignInWithdrawResultBean>
    ) = manager.submitSignInWithdraw(money, type, withdrawId, withdrawOperationId, source, callback)

    /**
     * This is the same request that RedEnvelopePresenter.onCaptchaFailed sends to learn the
     * captcha error record.
     */
    fun yiDunErrorRecord(callback: RequestCallback<YiDunVerifyErrorBean.Result>) = manager.fetchYiDunErrorRecord(callback)

    companion object {
        // Returns a new instance on every call, and vm is not kept by it.
        @JvmStatic
        fun get(vm: BaseViewModel?) = RequestManager()

        @JvmStatic
        fun getInstance(vm: BaseViewModel?) = get(vm)

        @JvmStatic
        fun getRequest(vm: BaseViewModel?) = get(vm)
    }
}

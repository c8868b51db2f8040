/*
 * Declares the Retrofit contract for a set of form-encoded POST endpoints; Retrofit builds an
 * implementation from this interface, and each method returns an unexecuted Call whose decoded
 * body is wrapped in QdResponse. Every method takes the same two inputs: a string sent as a
 * request header named HEADER, and a map of form fields URL-encoded into the request body. A
 * caller builds both, invokes the method, then runs the Call with execute or enqueue. Each @POST
 * path is resolved against the Retrofit base URL. The interface holds no state, and the converter
 * registered on the Retrofit instance turns response JSON into each typed payload.
 */
package com.garrilix.common.network.mvvm;

import com.garrilix.common.bean.HomeCircleRedBean;
import com.garrilix.common.bean.HomePageBean;
import com.garrilix.common.bean.NewerSecondSignInWithdrawInfoBean;
import com.garrilix.common.bean.NewerSevenSignInBean;
import com.garrilix.common.bean.NewerSignInWithdrawResultBean;
import com.garrilix.common.bean.RedPacketBean;
import com.garrilix.common.bean.TaskListBean;
import com.garrilix.common.bean.ToolCollectIdiomBean;
import com.garrilix.common.bean.ToolDictionaryHomeBean;
import com.garrilix.common.bean.ToolIdiomAllusionBean;
import com.garrilix.common.bean.ToolIdiomAnalysisBean;
import com.garrilix.common.bean.UpdateInfoBean;
import com.garrilix.common.bean.WithdrawalBean;
import com.garrilix.common.bean.YIDunAuthBean;
import com.garrilix.common.bean.YiDunVerifyErrorBean;
import com.garrilix.common.bean.userbean.MeFragmentResult;
import com.garrilix.common.bean.userbean.PermissionSettingBean;
import com.garrilix.common.model.videoshow.ALiAuthModel;
import com.garrilix.common.model.videoshow.ClockInModel;
import com.garrilix.common.model.videoshow.ClockInRewardModel;
import com.garrilix.common.model.videoshow.DepositSuccessModel;
import com.garrilix.common.model.videoshow.NewsTypeNameModel;
import com.garrilix.common.model.videoshow.QuizCountModel;
import com.garrilix.common.model.videoshow.RedPaperModel;
import com.garrilix.common.model.videoshow.TaskRedPointNumModel;
import com.garrilix.common.model.videoshow.TaskRedXiaoBean;
import com.garrilix.common.model.videoshow.VerificationCodeModel;
import com.garrilix.common.model.videoshow.YiDunVerifyModel;
import com.zzxy.httplibrary.QdResponse;

import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import unnamed.ActionResultBean;

public interface CommonApiService {

    /**
     * Decodes into the same MeFragmentResult as fetchMePageConfig further down, so edits to that
     * bean change how both responses are read.
     */
    @FormUrlEncoded
    @POST("DshipingIndex/mePageConfigTool")
    Call<QdResponse<MeFragmentResult>> fetchMePageConfigTool(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    /**
     * Declares only the nested Result type of ToolDictionaryHomeBean as the payload, not the outer
     * bean; several endpoints below follow the same nested-Result pattern.
     */
    @FormUrlEncoded
    @POST("IdiomSpyTool/cidian")
    Call<QdResponse<ToolDictionaryHomeBean.Result>> fetchDictionary(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("DshipingIndex/toolTap")
    Call<QdResponse<NewsTypeNameModel.Result>> fetchToolTap(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    /**
     * One of four endpoints decoded into HomeCircleRedBean, along with fetchTaskRed,
     * fetchCircleRed and fetchCircleYuanBao, so a change to that bean affects all four.
     */
    @FormUrlEncoded
    @POST("DshipingIndex/zqjXiaoeRed")
    Call<QdResponse<HomeCircleRedBean>> fetchZqjXiaoeRed(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("DshipingTask/taskRed")
    Call<QdResponse<HomeCircleRedBean>> fetchTaskRed(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("DshipingIndex/index")
    Call<QdResponse<HomePageBean>> fetchHomePage(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL. For example, a base URL ending in /v1/ yields /WifiTool/datiNumReport, not
     * /v1/WifiTool/datiNumReport. fetchDatiTj and checkAppUpdate behave the same way, while the
     * slash-less paths are appended to the base path.
     */
    @FormUrlEncoded
    @POST("/WifiTool/datiNumReport")
    Call<QdResponse<Object>> reportDatiNum(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/WifiTool/getDatiTj")
    Call<QdResponse<QuizCountModel.Result>> fetchDatiTj(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("DshipingIndex/getCircleRed")
    Call<QdResponse<HomeCircleRedBean>> fetchCircleRed(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("IdiomSpyTool/diangu1")
    Call<QdResponse<ToolIdiomAllusionBean>> fetchIdiomAllusion(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("DshipingTask/taskList")
    Call<QdResponse<TaskListBean>> fetchTaskList(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    /**
     * Reuses the Ren_wu type nested inside TaskListBean rather than declaring a bean of its own,
     * so both task calls depend on that class.
     */
    @FormUrlEncoded
    @POST("DshipingTask/taskInfo")
    Call<QdResponse<TaskListBean.Ren_wu>> fetchTaskInfo(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("AliPay/authStr")
    Call<QdResponse<ALiAuthModel.Result>> fetchAliAuthStr(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("IdiomSpyTool/shiyiinfo")
    Call<QdResponse<ToolIdiomAnalysisBean.Result>> fetchIdiomAnalysis(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("IdiomSpyTool/collection")
    Call<QdResponse<ToolCollectIdiomBean.Result>> collectIdiom(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("DshipingIndex/flowJiLu")
    Call<QdResponse<WithdrawalBean>> fetchFlowRecord(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    /**
     * A returned Call can be executed or enqueued only once. Retrying, for instance after a
     * timeout, needs clone() or a fresh call to this method, and each such attempt sends another
     * request.
     */
    @FormUrlEncoded
    @POST("Yidun/sendCode")
    Call<QdResponse<VerificationCodeModel.Result>> sendVerificationCode(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    /**
     * ActionResultBean, imported from the unnamed package, is the payload for bindPhone,
     * unlockKsPing, bindWeChat, fetchWithdrawTicket, authorizeAliPay and recordHongBao, so its
     * shape is shared by all of these calls.
     */
    @FormUrlEncoded
    @POST("Users/bindPhone")
    Call<QdResponse<ActionResultBean>> bindPhone(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Yidun/errRecord")
    Call<QdResponse<YiDunVerifyErrorBean.Result>> fetchYiDunErrorRecord(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("DshipingTask/finishTask")
    Call<QdResponse<TaskRedPointNumModel.Result>> finishTask(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("DshipingIndex/txinfo3")
    Call<QdResponse<RedPaperModel.Result>> fetchWithdrawInfo(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("DshipingTask/taskRedXiaoe")
    Call<QdResponse<TaskRedXiaoBean>> fetchTaskRedXiaoe(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/Index/appUpdate")
    Call<QdResponse<UpdateInfoBean>> checkAppUpdate(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Yidun/verify")
    Call<QdResponse<YiDunVerifyModel.Result>> verifyYiDun(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("ShipingDakaJiLu/getDakaRed")
    Call<QdResponse<ClockInRewardModel.Result>> fetchClockInReward(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("DshipingIndex/kspingjiesuo")
    Call<QdResponse<ActionResultBean>> unlockKsPing(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("DshipingIndex/dspWithdraw3")
    Call<QdResponse<DepositSuccessModel.Result>> submitDspWithdraw(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    /**
     * Unlike the other red-related calls above, this one decodes into RedPacketBean rather than
     * HomeCircleRedBean.
     */
    @FormUrlEncoded
    @POST("Users/nuserRed")
    Call<QdResponse<RedPacketBean>> fetchNewUserRed(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("DshipingIndex/gerCircleYuanBao")
    Call<QdResponse<HomeCircleRedBean>> fetchCircleYuanBao(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("WifiTool/ttqsqx")
    Call<QdResponse<PermissionSettingBean>> fetchPermissionSettings(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Users/dspVideo")
    Call<QdResponse<Objects>> fetchDspVideo(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Users/bindwx")
    Call<QdResponse<ActionResultBean>> bindWeChat(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    /**
     * Differs from fetchMePageConfigTool only in its path; both decode into MeFragmentResult.
     */
    @FormUrlEncoded
    @POST("DshipingIndex/mePageConfig")
    Call<QdResponse<MeFragmentResult>> fetchMePageConfig(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Users/clearUser")
    Call<QdResponse<Objects>> clearUser(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("DshipingIndex/hqsjjetxjh")
    Call<QdResponse<ActionResultBean>> fetchWithdrawTicket(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("AliPay/userAuth")
    Call<QdResponse<ActionResultBean>> authorizeAliPay(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("ShipingDakaJiLu/getDakaList")
    Call<QdResponse<ClockInModel.Result>> fetchClockInList(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Yidun/oneclick")
    Call<QdResponse<YIDunAuthBean.Result>> fetchOneClickAuth(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("DshipingSign/signInfo")
    Call<QdResponse<NewerSevenSignInBean>> fetchSignInInfo(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    /**
     * dailyGold and unifiedVideo both decode into NewerSecondSignInWithdrawInfoBean, so the two
     * responses are read into one shape.
     */
    @FormUrlEncoded
    @POST("DshipingSign/dailyGold")
    Call<QdResponse<NewerSecondSignInWithdrawInfoBean>> fetchSignInDailyGold(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("DshipingSign/unifiedVideo")
    Call<QdResponse<NewerSecondSignInWithdrawInfoBean>> reportSignInVideo(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    /**
     * The sign-in withdraw result has its own bean, NewerSignInWithdrawResultBean, separate from
     * the info bean the two sign-in calls above return.
     */
    @FormUrlEncoded
    @POST("DshipingSign/signWithdraw")
    Call<QdResponse<NewerSignInWithdrawResultBean>> submitSignInWithdraw(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    /**
     * The HongbaoQun endpoints name their beans by fully qualified redenvelope package paths
     * instead of imports. Behavior is the same, but moving those classes means editing these
     * signatures.
     */
    @FormUrlEncoded
    @POST("HongbaoQun/list")
    Call<QdResponse<com.garrilix.common.bean.redenvelope.HongBaoBeanList>> fetchHongBaoList(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("HongbaoQun/award")
    Call<QdResponse<com.garrilix.common.bean.redenvelope.EnvelopeAwardResultBean>> fetchHongBaoAward(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    /**
     * Opening returns EnvelopeWithdrawInfoBean, while submitHongBaoWithdraw below returns
     * EnvelopeWithdrawResultBean, so the info and result shapes stay separate types.
     */
    @FormUrlEncoded
    @POST("HongbaoQun/open")
    Call<QdResponse<com.garrilix.common.bean.redenvelope.EnvelopeWithdrawInfoBean>> openHongBao(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("HongbaoQun/record")
    Call<QdResponse<ActionResultBean>> recordHongBao(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("HongbaoQun/withdraw")
    Call<QdResponse<com.garrilix.common.bean.redenvelope.EnvelopeWithdrawResultBean>> submitHongBaoWithdraw(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    /**
     * coupon and doubleCoupon both decode into GlobBean, so one bean carries both responses.
     */
    @FormUrlEncoded
    @POST("HongbaoQun/coupon")
    Call<QdResponse<com.garrilix.common.bean.redenvelope.GlobBean>> fetchHongBaoCoupon(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("HongbaoQun/doubleCoupon")
    Call<QdResponse<com.garrilix.common.bean.redenvelope.GlobBean>> fetchHongBaoDoubleCoupon(@Header("HEADER") String encryptedBody, @FieldMap Map<String, String> params);
}

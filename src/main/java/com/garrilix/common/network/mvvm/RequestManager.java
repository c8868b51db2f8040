/*
 * Each public method sends one backend request in the same way, and the outcome reaches the
 * caller's RequestCallback asynchronously. The method builds a body with a ParamsBuilder method
 * and headers with ParamsBuilder.buildHeaders, gets a Call from a service interface supplied by
 * RetrofitClient, and passes the call and its listener to enqueue. enqueue stores the pair in
 * pendingCalls before sending, and the Retrofit callback removes it again, so a listener hears at
 * most once per request. Results split three ways. A 2xx body whose isSuccess() holds goes to
 * onSuccess. A body that reports failure goes to onResult with responded true. Transport errors,
 * non-2xx codes and null bodies go to onResult with responded false.
 */
package com.garrilix.common.network.mvvm;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.garrilix.common.R;
import com.garrilix.common.app.AppContext;
import com.garrilix.common.network.ParamsBuilder;
import com.garrilix.common.network.UserApiService;
import com.zzxy.httplibrary.QdResponse;
import com.zzxy.httplibrary.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.LogUtils;

/**
 * Holds no state besides pendingCalls, so an instance tracks only the calls it enqueued itself,
 * and its callbacks look only in its own map.
 */
public class RequestManager {

    // Listeners of calls still in flight; each one is taken out when its call completes.
    private Map<Call<QdResponse>, RequestCallback> pendingCalls = new HashMap();

    /**
     * Each request reaches this interface at most once: onSuccess for a parsed body that reports
     * success, onResult for every other outcome.
     */
    public interface RequestCallback<T> {
        /**
         * result is getResult() when that is non-null, otherwise getData(). status and msg are
         * passed on from the response body unchanged.
         */
        public void onSuccess(T result, int status, String msg);

        // responded is true when the server answered but reported a failure
        public void onResult(boolean responded, int status, String msg);
    }

    /**
     * The listener is stored before call.enqueue on purpose. If the order were reversed, a
     * response arriving quickly could look in the map before the put, find nothing and drop the
     * result without telling anyone. The entry is removed only inside the two callbacks below.
     */
    private void enqueue(Call<QdResponse> call, RequestCallback listener) {
        synchronized (pendingCalls) {
            pendingCalls.put(call, listener);
        }
        call.enqueue(new Callback<QdResponse>() {
            @Override
            public void onFailure(Call<QdResponse> call, Throwable t) {
                // Removing the entry first and then testing for null means a listener is used at
                // most once. A call whose entry is already gone is only logged here, with no
                // callback.
                RequestCallback errorListener = removePending(call);
                LogUtils.e("QdRequest", "onFailure: "+t.getLocalizedMessage());
                if (errorListener == null) {
                    return;
                }
                // Transport failures always report status -1 and the localized network_error
                // string. The throwable's message goes only to the log and never to the listener.
                errorListener.onResult(false, -1, AppContext.instance.getString(R.string.network_error));
            }

            @Override public void onResponse(Call<QdResponse> call, Response<QdResponse> response) {
                // Same lookup as in onFailure. If the entry is gone, the response is dropped
                // without even a log line.
                RequestCallback responseListener = removePending(call);
                if (responseListener == null) {
                    return;
                }
                // Both an HTTP 2xx code and a non-null body are required. For example, a 204
                // reply, which Retrofit gives a null body, falls through to the last line with
                // responded false and status 204.
                if (response.isSuccessful() && response.body() != null) {
                    QdResponse qyResponse = response.body();
                    if (qyResponse.isSuccess()) {
                        // Example: a body with a null result and a non-null data delivers data. A
                        // non-null result is delivered even if data is also set. Either may still
                        // be null when both fields are null.
                        responseListener.onSuccess(qyResponse.getResult()==null?qyResponse.getData():qyResponse.getResult(), qyResponse.getStatus(), qyResponse.getMsg());
                    } else {
                        // The message falls back in order. It is msg when non-empty; otherwise
                        // result.toString() when result is non-null; otherwise "". A failure body
                        // with an empty msg and a result object therefore reports that object's
                        // text as the message.
                        responseListener.onResult(true, qyResponse.getStatus(), !TextUtils.isEmpty(qyResponse.getMsg())?qyResponse.getMsg():(qyResponse.getResult()!=null?qyResponse.getResult().toString():""));
                    }
                    // Returning here keeps a parsed body from also reaching the HTTP-failure call
                    // below, so each response produces exactly one callback.
                    return;
                }
                // Reached for non-2xx codes or a null body. status is the raw HTTP code (for
                // example 500) and msg is the HTTP reason phrase, not anything from the body.
                responseListener.onResult(false, response.code(), response.message());
            }
        });
    }

    /**
     * Returns null when the call was never stored or was already taken out. Both callbacks treat
     * null as having nobody to notify. The lock makes lookup and removal one step.
     */
    private RequestCallback removePending(Call<QdResponse> call) {
        RequestCallback listener = null;
        synchronized (pendingCalls) {
            listener = pendingCalls.remove(call);
        }
        return listener;
    }

    public void finishTask(@NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        // commonParams supplies the whole body for endpoints that take no arguments of their own.
        // Methods with arguments use a dedicated ParamsBuilder method instead.
        Map<String, String> postData = ParamsBuilder.commonParams();
        // Every request method follows this shape: obtain the service interface from
        // RetrofitClient, call the endpoint with headers and body, then hand the Call to enqueue,
        // which owns delivering the result to the listener.
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).finishTask(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void bindWeChat(String unionid, String nickname, String sex, String headimgurl, String openid, String province, String city, @NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        // All seven arguments are Strings passed positionally to bindWeChatParams, so a swapped
        // pair still compiles. The order here must match that builder's parameter order.
        Map<String, String> postData = ParamsBuilder.bindWeChatParams(unionid, nickname, sex, headimgurl, openid, province, city);
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).bindWeChat(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void fetchWithdrawInfo(@NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.commonParams();
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).fetchWithdrawInfo(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void fetchCircleRed(String fc, String redId, @NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        // fc comes before redId here. fetchTaskRed takes its red id and fc in a different order,
        // so callers moving between the two must not copy argument order blindly.
        Map<String, String> postData = ParamsBuilder.circleRedParams(fc, redId);
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).fetchCircleRed(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void bindPhone(String mobile, String code, @NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        // mobile and code go to the builder as given; nothing here checks their format or
        // emptiness.
        Map<String, String> postData = ParamsBuilder.bindPhoneParams(mobile, code);
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).bindPhone(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void checkAppUpdate(String version, @NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        // The version string is forwarded unchanged to appUpdateParams; any comparison against it
        // happens outside this method.
        Map<String, String> postData = ParamsBuilder.appUpdateParams(version);
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).checkAppUpdate(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void fetchToolTap(@NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.commonParams();
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).fetchToolTap(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void fetchNewUserRed(@NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.commonParams();
        // One of the few calls built with false as the first buildHeaders flag where most methods
        // pass true; fetchDatiTj, fetchUserInfo, reportDatiNum, fetchRank and fetchConfig do the
        // same.
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).fetchNewUserRed(ParamsBuilder.buildHeaders(false, false), postData);
        // Logs the whole body map under tag BBZRequest, including whatever commonParams put into
        // it, before the call is sent.
        LogUtils.d("BBZRequest", "postData:"+postData.toString());
        enqueue(call, listener);
    }


    public void fetchYiDunErrorRecord(@NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.commonParams();
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).fetchYiDunErrorRecord(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void authorizeAliPay(String userId, String alipayOpenId, String authCode, @NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        // Three positional Strings, so the order userId, alipayOpenId, authCode must match
        // aliPayAuthParams.
        Map<String, String> postData = ParamsBuilder.aliPayAuthParams(userId, alipayOpenId, authCode);
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).authorizeAliPay(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void fetchClockInList(@NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.commonParams();
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).fetchClockInList(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void fetchClockInReward(String dateId, @NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        // dateId is the only caller-supplied field; clockInRewardParams builds the rest of the
        // body.
        Map<String, String> postData = ParamsBuilder.clockInRewardParams(dateId);
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).fetchClockInReward(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void submitDspWithdraw(String type, String withdrawId, String payType, String typeRd, @NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        // Four positional Strings go to dspWithdrawParams; swapping type and payType or withdrawId
        // and typeRd would compile and send wrong values.
        Map<String, String> postData = ParamsBuilder.dspWithdrawParams(type, withdrawId, payType, typeRd);
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).submitDspWithdraw(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void fetchDatiTj(@NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.commonParams();
        // Like fetchNewUserRed, this uses false as the first header flag and logs the posted map
        // under BBZRequest before enqueueing.
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).fetchDatiTj(ParamsBuilder.buildHeaders(false, false), postData);
        LogUtils.d("BBZRequest", "postData:"+postData.toString());
        enqueue(call, listener);
    }


    public void fetchMePageConfigTool(@NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.commonParams();
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).fetchMePageConfigTool(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void fetchPermissionSettings(@NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.commonParams();
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).fetchPermissionSettings(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void fetchCircleYuanBao(String fc, @NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.circleYuanBaoParams(fc);
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).fetchCircleYuanBao(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void fetchUserInfo(@NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.userInfoParams();
        // Goes through UserApiService rather than CommonApiService, and builds its body with
        // userInfoParams instead of commonParams, with false as the first header flag.
        Call call = RetrofitClient.getInstance().create(UserApiService.class).fetchUserInfo(ParamsBuilder.buildHeaders(false, false), postData);
        enqueue(call, listener);
    }


    public void fetchWithdrawTicket(@NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.commonParams();
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).fetchWithdrawTicket(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void clearUser(@NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.commonParams();
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).clearUser(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void fetchDspVideo(@NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.commonParams();
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).fetchDspVideo(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void submitUserProfile(String nickname, String childType, String grade, String age, String gender, @NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        // Five positional Strings, age included, go to userProfileParams through UserApiService;
        // their order must match that builder.
        Map<String, String> postData = ParamsBuilder.userProfileParams(nickname, childType, grade, age, gender);
        Call call = RetrofitClient.getInstance().create(UserApiService.class).submitUserProfile(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void reportChannel(String channel, @NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.channelParams(channel);
        // Sent through UserApiService with the channel string as the only caller-supplied field.
        Call call = RetrofitClient.getInstance().create(UserApiService.class).reportChannel(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    /**
     * isRight is passed through to datiNumParams as a boolean. The posted parameters are logged
     * before sending.
     */
    public void reportDatiNum(boolean isRight, @NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.datiNumParams(isRight);
        // Uses false as the first header flag, the same choice as fetchNewUserRed and fetchDatiTj,
        // which also log their body.
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).reportDatiNum(ParamsBuilder.buildHeaders(false, false), postData);
        LogUtils.d("BBZRequest", "postData:"+postData.toString());
        enqueue(call, listener);
    }


    public void fetchTaskRedXiaoe(String tid, @NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.taskRedXiaoeParams(tid);
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).fetchTaskRedXiaoe(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void fetchMePageConfig(@NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.commonParams();
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).fetchMePageConfig(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void fetchRank(@NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.rankParams();
        // Builds its body with rankParams rather than commonParams, sends it through
        // UserApiService, and passes false as the first header flag.
        Call call = RetrofitClient.getInstance().create(UserApiService.class).fetchRank(ParamsBuilder.buildHeaders(false, false), postData);
        enqueue(call, listener);
    }


    public void unlockKsPing(@NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.commonParams();
        // Takes no arguments; the body is just commonParams and the headers use the usual true
        // first flag.
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).unlockKsPing(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void fetchFlowRecord(@NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.commonParams();
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).fetchFlowRecord(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void fetchOneClickAuth(String token, String accessToken, @NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        // token and accessToken are two positional Strings with no type difference, so their order
        // must match oneClickAuthParams.
        Map<String, String> postData = ParamsBuilder.oneClickAuthParams(token, accessToken);
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).fetchOneClickAuth(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    /**
     * Reuses circleRedParams with "" as the first argument and redId in the second slot, the slot
     * fetchCircleRed fills with its redId. Any change to circleRedParams affects both endpoints.
     */
    public void fetchZqjXiaoeRed(String redId, @NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.circleRedParams("", redId);
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).fetchZqjXiaoeRed(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void fetchTaskRed(String tid, String redId, String fc, @NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        // Argument order is tid, redId, fc, and taskRedParams receives them in that same order.
        // This differs from fetchCircleRed, where fc comes first.
        Map<String, String> postData = ParamsBuilder.taskRedParams(tid, redId, fc);
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).fetchTaskRed(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void fetchTaskInfo(String id, @NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        // The single id argument goes to taskInfoParams; fetchTaskList fetches the list with
        // commonParams alone.
        Map<String, String> postData = ParamsBuilder.taskInfoParams(id);
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).fetchTaskInfo(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void fetchTaskList(@NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.commonParams();
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).fetchTaskList(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void verifyYiDun(String validate, String captchaId, @NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        // validate and captchaId are passed unchanged; any check of the captcha result happens on
        // the server.
        Map<String, String> postData = ParamsBuilder.yiDunParams(validate, captchaId);
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).verifyYiDun(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void fetchHomePage(String page, @NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.homePageParams(page);
        // page is a String, not a number; homePageParams receives it exactly as the caller
        // formatted it.
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).fetchHomePage(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void fetchConfig(@NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.commonParams();
        // Goes through UserApiService with commonParams and false as the first header flag, the
        // same header choice as fetchUserInfo and fetchRank.
        Call call = RetrofitClient.getInstance().create(UserApiService.class).fetchConfig(ParamsBuilder.buildHeaders(false, false), postData);
        enqueue(call, listener);
    }


    public void fetchAliAuthStr(@NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.commonParams();
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).fetchAliAuthStr(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void fetchDictionary(@NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.commonParams();
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).fetchDictionary(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void fetchIdiomAllusion(@NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.commonParams();
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).fetchIdiomAllusion(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void collectIdiom(String idiomId, @NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        // Sends only idiomId through idiomParams; fetchIdiomAnalysis adds syType alongside the
        // same id.
        Map<String, String> postData = ParamsBuilder.idiomParams(idiomId);
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).collectIdiom(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void fetchIdiomAnalysis(String idiomId, String syType, @NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.idiomAnalysisParams(idiomId, syType);
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).fetchIdiomAnalysis(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void fetchRtaTarget(@NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.commonParams();
        // Goes through UserApiService but, unlike fetchConfig and fetchRank, passes true as the
        // first header flag.
        Call call = RetrofitClient.getInstance().create(UserApiService.class).fetchRtaTarget(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void sendVerificationCode(String mobile, @NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        // Only mobile is sent; the returned code is later passed back by the caller through
        // bindPhone's code argument if it uses one.
        Map<String, String> postData = ParamsBuilder.sendCodeParams(mobile);
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).sendVerificationCode(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void fetchTargetWithdrawResult(@NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.commonParams();
        // Another UserApiService endpoint with a commonParams body and true as the first header
        // flag.
        Call call = RetrofitClient.getInstance().create(UserApiService.class).fetchTargetWithdrawResult(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }



    public void fetchSignInInfo(@NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.commonParams();
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).fetchSignInInfo(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void fetchSignInDailyGold(String day, @NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        // fetchSignInDailyGold and reportSignInVideo build identical bodies through
        // signInDayParams(day); only the endpoint differs.
        Map<String, String> postData = ParamsBuilder.signInDayParams(day);
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).fetchSignInDailyGold(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void reportSignInVideo(String day, @NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.signInDayParams(day);
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).reportSignInVideo(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void submitSignInWithdraw(String money, String type, String withdrawId, String withdrawOperationId, String source, @NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        // Five positional Strings go to signInWithdrawParams; money, type and withdrawId share
        // names with submitHongBaoWithdraw, but the two builders take different argument sets.
        Map<String, String> postData = ParamsBuilder.signInWithdrawParams(money, type, withdrawId, withdrawOperationId, source);
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).submitSignInWithdraw(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void fetchHongBaoList(String type, @NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        // type is the only caller-supplied field; fetchHongBaoAward below needs no argument and
        // uses commonParams.
        Map<String, String> postData = ParamsBuilder.hongBaoListParams(type);
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).fetchHongBaoList(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void fetchHongBaoAward(@NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.commonParams();
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).fetchHongBaoAward(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void openHongBao(String hongbaoId, @NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        // openHongBao, recordHongBao, fetchHongBaoCoupon and fetchHongBaoDoubleCoupon all build
        // the same body from hongBaoParams(hongbaoId), so a change to that builder affects all
        // four endpoints.
        Map<String, String> postData = ParamsBuilder.hongBaoParams(hongbaoId);
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).openHongBao(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void recordHongBao(String hongbaoId, @NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.hongBaoParams(hongbaoId);
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).recordHongBao(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void submitHongBaoWithdraw(String money, String type, String withdrawId, String step, @NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        // Four positional Strings; step is the last argument and goes to hongBaoWithdrawParams in
        // that same position.
        Map<String, String> postData = ParamsBuilder.hongBaoWithdrawParams(money, type, withdrawId, step);
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).submitHongBaoWithdraw(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void fetchHongBaoCoupon(String hongbaoId, @NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        Map<String, String> postData = ParamsBuilder.hongBaoParams(hongbaoId);
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).fetchHongBaoCoupon(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }


    public void fetchHongBaoDoubleCoupon(String hongbaoId, @NonNull com.garrilix.common.network.mvvm.RequestManager.RequestCallback listener) {
        // Same body as fetchHongBaoCoupon; only the endpoint called on CommonApiService differs.
        Map<String, String> postData = ParamsBuilder.hongBaoParams(hongbaoId);
        Call call = RetrofitClient.getInstance().create(CommonApiService.class).fetchHongBaoDoubleCoupon(ParamsBuilder.buildHeaders(true, false), postData);
        enqueue(call, listener);
    }
}

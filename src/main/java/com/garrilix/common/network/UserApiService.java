// Retrofit endpoints for the user and config calls of RequestManager (the paths are this
// project's choice; the app's server serves them under the same names in stubs/server).
package com.garrilix.common.network;

import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.bean.RtaIsTargetBean;
import com.garrilix.common.bean.TargetWithdrawResultBean;
import com.zzxy.httplibrary.QdResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path.
 */
public interface UserApiService {

    @FormUrlEncoded
    @POST("Index/config")
    Call<QdResponse<AppConfigBean>> fetchConfig(@Header("HEADER") String header, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Users/userInfo")
    Call<QdResponse<Object>> fetchUserInfo(@Header("HEADER") String header, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Users/userProfile")
    Call<QdResponse<Object>> submitUserProfile(@Header("HEADER") String header, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Users/reportChannel")
    Call<QdResponse<Object>> reportChannel(@Header("HEADER") String header, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("DshipingIndex/rank")
    Call<QdResponse<Object>> fetchRank(@Header("HEADER") String header, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Index/rtaTarget")
    Call<QdResponse<RtaIsTargetBean>> fetchRtaTarget(@Header("HEADER") String header, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("DshipingTask/goldTask")
    Call<QdResponse<GoldBean>> fetchGoldTask(@Header("HEADER") String header, @FieldMap Map<String, String> params);

    /** After login: whether the user may withdraw at once (RTA target) and how much. */
    @FormUrlEncoded
    @POST("Index/targetWithdraw")
    Call<QdResponse<TargetWithdrawResultBean>> fetchTargetWithdrawResult(@Header("HEADER") String header, @FieldMap Map<String, String> params);
}

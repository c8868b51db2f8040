/*
 * Builds a form of user id, device id and task id. It sends the form through Retrofit's
 * UserApiService.fetchGoldTask with headers from ParamsBuilder.buildHeaders. Each of the enqueued
 * call's two outcomes becomes one call on the stored ApiCallback.
 */
package unnamed;

import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.network.ParamsBuilder;
import com.garrilix.common.network.UserApiService;
import com.zzxy.httplibrary.QdResponse;
import com.zzxy.httplibrary.RetrofitClient;

import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the app's server to credit the gold of a reward-video task; answers its ApiCallback once, on
 * the main thread.
 */
public class GoldTaskRequest {
    private final ApiCallback<GoldBean> callback;

    public GoldTaskRequest(ApiCallback<GoldBean> callback) {
        this.callback = callback;
    }

    public void request(String userId, String did, String taskId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("uid", userId);
        params.put("did", did);
        params.put("task_id", taskId);
        RetrofitClient.getInstance().create(UserApiService.class)
                .fetchGoldTask(ParamsBuilder.buildHeaders(true, false), params)
                .enqueue(new Callback<QdResponse<GoldBean>>() {
                    @Override
                    public void onResponse(Call<QdResponse<GoldBean>> call, Response<QdResponse<GoldBean>> response) {
                        QdResponse<GoldBean> body = response.body();
                        // Retrofit gives no body for a non-2xx response, so the HTTP message and
                        // code go to onFailure instead.
                        if (body == null) {
                            callback.onFailure(response.message(), response.code());
                        } else {
                            // Any parsed body counts as success here, whatever its status. The
                            // callback gets the server's status with the result and has to judge
                            // it itself.
                            callback.onSuccess(body.getResult(), body.getStatus());
                        }
                    }

                    @Override
                    public void onFailure(Call<QdResponse<GoldBean>> call, Throwable t) {
                        // Network and parse errors report code -1. String.valueOf turns a null
                        // message into the text "null".
                        callback.onFailure(String.valueOf(t.getMessage()), -1);
                    }
                });
    }
}

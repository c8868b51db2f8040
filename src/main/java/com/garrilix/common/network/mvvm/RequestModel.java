package com.garrilix.common.network.mvvm;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.garrilix.common.R;
import com.garrilix.common.app.AppContext;
import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.common.bean.RtaIsTargetBean;
import com.garrilix.common.network.ParamsBuilder;
import com.garrilix.common.network.UserApiService;
import com.zzxy.httplibrary.QdResponse;
import com.zzxy.httplibrary.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The start's requests (the config, the RTA target) to UserApiService. Each answers its
 * ResultListener once, on the main thread, as RequestManager answers its RequestCallback.
 */
public class RequestModel {

    public interface ResultListener<T> {
        void onSuccess(T result, int status, String msg);

        // responded is true when the server answered but reported a failure
        void onResult(boolean responded, int status, String msg);
    }

    public void fetchConfig(@NonNull ResultListener<AppConfigBean> listener) {
        enqueue(api().fetchConfig(ParamsBuilder.buildHeaders(false, false), ParamsBuilder.commonParams()), listener);
    }

    /** Asks whether this user is an RTA target. */
    public void fetchWallet(@NonNull ResultListener<RtaIsTargetBean> listener) {
        enqueue(api().fetchRtaTarget(ParamsBuilder.buildHeaders(true, false), ParamsBuilder.commonParams()), listener);
    }

    private static UserApiService api() {
        return RetrofitClient.getInstance().create(UserApiService.class);
    }

    private static <T> void enqueue(Call<QdResponse<T>> call, ResultListener<T> listener) {
        call.enqueue(new Callback<QdResponse<T>>() {
            @Override
            public void onResponse(Call<QdResponse<T>> call, Response<QdResponse<T>> response) {
                QdResponse<T> body = response.body();
                if (!response.isSuccessful() || body == null) {
                    listener.onResult(false, response.code(), response.message());
                } else if (body.isSuccess()) {
                    listener.onSuccess(body.getResult(), body.getStatus(), body.getMsg());
                } else {
                    listener.onResult(true, body.getStatus(), TextUtils.isEmpty(body.getMsg()) ? "" : body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<QdResponse<T>> call, Throwable t) {
                listener.onResult(false, -1, AppContext.instance.getString(R.string.network_error));
            }
        });
    }
}

package com.garrilix.common.network.mvvm;

import androidx.annotation.NonNull;

import com.garrilix.common.bean.RtaIsTargetBean;

/**
 * The RTA check's request, on RequestManager. ResultListener is RequestManager's RequestCallback
 * under the name RtaTargetChecker implements.
 */
public class RequestModel {

    public interface ResultListener<T> extends RequestManager.RequestCallback<T> {
    }

    /** Asks whether this user is an RTA target. */
    public void fetchRtaTarget(@NonNull ResultListener<RtaIsTargetBean> listener) {
        // Each check builds its own RequestManager; nothing is kept between calls.
        new RequestManager().fetchRtaTarget(listener);
    }
}

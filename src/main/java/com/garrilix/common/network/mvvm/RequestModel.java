package com.garrilix.common.network.mvvm;

import com.garrilix.common.bean.RtaIsTargetBean;

/**
 * Requests answered through a ResultListener, which has RequestManager's two callbacks.
 */
public class RequestModel {
    private final RequestManager requestManager = new RequestManager();

    public interface ResultListener<T> extends RequestManager.RequestCallback<T> {
    }

    /** Asks whether this user is an RTA target. */
    public void fetchWallet(ResultListener<RtaIsTargetBean> listener) {
        requestManager.fetchRtaTarget(listener);
    }
}

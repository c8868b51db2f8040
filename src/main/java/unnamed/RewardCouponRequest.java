/*
 * Claims a red envelope's coupons through RequestManager and relays the answer to the
 * CouponCallback given at construction. onSuccess passes on the bean and status, and onResult is
 * relayed as onError with the server's message and status.
 */
package unnamed;

import com.garrilix.common.bean.redenvelope.GlobBean;
import com.garrilix.common.network.mvvm.RequestManager;

/**
 * Claims the coupons of a red-group envelope (the plain claim from SportRedDialogFragment). Answers its CouponCallback once.
 */
public class RewardCouponRequest {
    private final CouponCallback<GlobBean> callback;

    public RewardCouponRequest(CouponCallback<GlobBean> callback) {
        this.callback = callback;
    }

    public void request(String hongbaoId) {
        fetch(hongbaoId, new RequestManager.RequestCallback<GlobBean>() {
            @Override
            public void onSuccess(GlobBean result, int status, String msg) {
                callback.onSuccess(result, status);
            }

            @Override
            public void onResult(boolean responded, int status, String msg) {
                callback.onError(msg, status);
            }
        });
    }

    /**
     * This is protected, so a subclass can override the network call and feed its own answer into
     * the callback that request builds.
     */
    protected void fetch(String hongbaoId, RequestManager.RequestCallback<GlobBean> answer) {
        new RequestManager().fetchHongBaoCoupon(hongbaoId, answer);
    }
}

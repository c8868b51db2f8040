package unnamed;

import com.garrilix.common.bean.redenvelope.GlobBean;
import com.garrilix.common.network.mvvm.RequestManager;

/**
 * Claims the doubled coupons of a red-group envelope, after its reward video was watched. Answers its CouponCallback once.
 */
public class DoubleRewardCouponRequest {
    private final CouponCallback<GlobBean> callback;

    public DoubleRewardCouponRequest(CouponCallback<GlobBean> callback) {
        this.callback = callback;
    }

    public void request(String hongbaoId) {
        new RequestManager().fetchHongBaoDoubleCoupon(hongbaoId, new RequestManager.RequestCallback<GlobBean>() {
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
}

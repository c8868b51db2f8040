package unnamed;

import com.garrilix.common.bean.redenvelope.GlobBean;
import com.garrilix.common.network.mvvm.RequestManager;

/**
 * Claims the doubled coupons of a red-group envelope, after its reward video was watched. Answers its CouponCallback once.
 */
public class DoubleRewardCouponRequest extends RewardCouponRequest {

    public DoubleRewardCouponRequest(CouponCallback<GlobBean> callback) {
        super(callback);
    }

    @Override
    protected void fetch(String hongbaoId, RequestManager.RequestCallback<GlobBean> answer) {
        // Only the endpoint differs from the plain claim; RewardCouponRequest answers the
        // callback.
        new RequestManager().fetchHongBaoDoubleCoupon(hongbaoId, answer);
    }
}

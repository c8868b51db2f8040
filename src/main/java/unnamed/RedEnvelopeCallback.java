package unnamed;

import com.garrilix.common.bean.redenvelope.HongBaoBean;

/**
 * What the red-envelope group tells its page: an unopened envelope was tapped, and the outcome of
 * binding Alipay for a withdrawal.
 */
public interface RedEnvelopeCallback {
    void onHongBaoClick(HongBaoBean hongBao);

    void onBindAlipaySuccess();

    /**
     * The failure carries its reason as text; success carries nothing.
     */
    void onBindAlipayFailed(String msg);
}

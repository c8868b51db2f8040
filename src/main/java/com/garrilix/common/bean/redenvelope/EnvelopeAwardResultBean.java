package com.garrilix.common.bean.redenvelope;

/**
 * The server's answer to a tap on an envelope: hongbao_type 0 is a coupon envelope, 1 an envelope
 * paid out after an ad, whose kind hongbao_ad_type gives (0 full-screen, 1 reward video).
 */
public class EnvelopeAwardResultBean {
    private int hongbao_type;
    /**
     * Read only when hongbao_type is 1; a coupon envelope has no ad kind.
     */
    private int hongbao_ad_type;

    public int getHongbao_type() {
        return hongbao_type;
    }

    public int getHongbao_ad_type() {
        return hongbao_ad_type;
    }
}

package com.garrilix.common.bean.redenvelope;

/** One step of an envelope withdrawal: the money paid (or to be paid). */
public class EnvelopeWithdrawResultBean {
    /**
     * A double, so amounts like 0.1 are approximate; round them before showing.
     */
    private double money;

    public double getMoney() {
        return money;
    }
}

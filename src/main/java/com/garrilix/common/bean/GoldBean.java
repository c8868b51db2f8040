package com.garrilix.common.bean;

/**
 * The server's answer to a reward-video gold task: the gold credited, in yuan, and its message.
 */
public class GoldBean {
    /**
     * A float, so a yuan amount like 0.1 is only approximate.
     */
    private float gold;
    private String msg;

    public float getGold() {
        return gold;
    }

    public String getMsg() {
        return msg;
    }
}

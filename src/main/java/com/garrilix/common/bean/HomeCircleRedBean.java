/*
 * Mutable holder for one red packet entry: an id, three string amounts and two int flags. Each
 * value is read and written through its own getter and setter pair, with no checks or conversion.
 */
package com.garrilix.common.bean;

public class HomeCircleRedBean {
    private String red_id;
    private String yb;
    private String gold;
    private String xiao_gold;
    /**
     * The int fields read 0 until set, and the string fields read null.
     */
    private int vedio_type;
    private int ad_type_control;

    public int getAd_type_control() {
        return ad_type_control;
    }

    public void setAd_type_control(int ad_type_control) {
        this.ad_type_control = ad_type_control;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getRed_id() {
        return red_id;
    }

    public void setRed_id(String red_id) {
        this.red_id = red_id;
    }

    public int getVedio_type() {
        return vedio_type;
    }

    public void setVedio_type(int vedio_type) {
        this.vedio_type = vedio_type;
    }

    public String getXiao_gold() {
        return xiao_gold;
    }

    public void setXiao_gold(String xiao_gold) {
        this.xiao_gold = xiao_gold;
    }

    public String getYb() {
        return yb;
    }

    public void setYb(String yb) {
        this.yb = yb;
    }
}

/*
 * Mutable holder for the home page's values, with nested TanBean entries. Amounts appear in two
 * forms: the doubles ybgold and gold, and string fields such as gl_tixian, yb_tixian and the two
 * dan_wei fields kept beside them. Counts, times and switches are plain ints or booleans. Every
 * accessor only reads or writes its field, so nothing here is derived, checked or kept consistent
 * between fields.
 */
package com.garrilix.common.bean;

import java.util.List;

public class HomePageBean {

    /**
     * Held as a separate string beside the numeric gold field; nothing ties the two together.
     */
    private String gold_dan_wei;
    private int zqj_num;
    private int circles_num;
    private String gl_tixian;
    private String yb_tixian;
    private String ybgold_dan_wei;
    /**
     * Stored as double, so fractional values keep double rounding rather than exact decimal.
     */
    private double ybgold;
    private double gold;
    /**
     * Stays null until setTan is called, so callers must handle a null list as well as an empty
     * one.
     */
    private List<TanBean> tan;
    private int zj_kai_guan;
    private int is_view;
    private int zqj_time;
    private int ybjl_num;
    private int ybjlcx_time;
    private int ybjl_time;
    private boolean sign_icon_switch;
    /**
     * Starts true, unlike sign_icon_switch, which starts false; an instance whose setter is never
     * called reports the popup switch on and the icon switch off.
     */
    private boolean sign_pop_switch=true;
    private String sign_total_money;//累计领取的金额

    public String getGl_tixian() {
        return gl_tixian;
    }

    public void setGl_tixian(String gl_tixian) {
        this.gl_tixian = gl_tixian;
    }

    public String getYbgold_dan_wei() {
        return ybgold_dan_wei;
    }

    public void setYbgold_dan_wei(String ybgold_dan_wei) {
        this.ybgold_dan_wei = ybgold_dan_wei;
    }

    public double getYbgold() {
        return ybgold;
    }

    public void setYbgold(double ybgold) {
        this.ybgold = ybgold;
    }

    public int getYbjl_num() {
        return ybjl_num;
    }

    public void setYbjl_num(int ybjl_num) {
        this.ybjl_num = ybjl_num;
    }

    public int getYbjlcx_time() {
        return ybjlcx_time;
    }

    public void setYbjlcx_time(int ybjlcx_time) {
        this.ybjlcx_time = ybjlcx_time;
    }

    public int getYbjl_time() {
        return ybjl_time;
    }

    public void setYbjl_time(int ybjl_time) {
        this.ybjl_time = ybjl_time;
    }

    public boolean isSign_icon_switch() {
        return sign_icon_switch;
    }

    public void setSign_icon_switch(boolean sign_icon_switch) {
        this.sign_icon_switch = sign_icon_switch;
    }

    public boolean isSign_pop_switch() {
        return sign_pop_switch;
    }

    public void setSign_pop_switch(boolean sign_pop_switch) {
        this.sign_pop_switch = sign_pop_switch;
    }

    public String getSign_total_money() {
        return sign_total_money;
    }

    public void setSign_total_money(String sign_total_money) {
        this.sign_total_money = sign_total_money;
    }

    public String getYb_tixian() {
        return yb_tixian;
    }

    public void setYb_tixian(String yb_tixian) {
        this.yb_tixian = yb_tixian;
    }

    public int getZqj_time() {
        return zqj_time;
    }

    public void setZqj_time(int zqj_time) {
        this.zqj_time = zqj_time;
    }

    public int getIs_view() {
        return is_view;
    }

    public void setIs_view(int is_view) {
        this.is_view = is_view;
    }


    /**
     * Returns the stored list reference itself, so changes made through it are visible in this
     * bean.
     */
    public List<TanBean> getTan() {
        return tan;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes by the caller show up
     * here.
     */
    public void setTan(List<TanBean> tan) {
        this.tan = tan;
    }

    public double getGold() {
        return gold;
    }

    public void setGold(double gold) {
        this.gold = gold;
    }


    public String getGold_dan_wei() {
        return gold_dan_wei;
    }

    public void setGold_dan_wei(String gold_dan_wei) {
        this.gold_dan_wei = gold_dan_wei;

    }

    public int getZqj_num() {
        return zqj_num;
    }

    public void setZqj_num(int zqj_num) {
        this.zqj_num = zqj_num;
    }

    public int getCircles_num() {
        return circles_num;
    }

    public void setCircles_num(int circles_num) {
        this.circles_num = circles_num;
    }

    public int getZj_kai_guan() {
        return zj_kai_guan;
    }

    public void setZj_kai_guan(int zj_kai_guan) {
        this.zj_kai_guan = zj_kai_guan;
    }

    /**
     * Static, so entries can be created without an enclosing HomePageBean; each pairs a name
     * string with a pic string.
     */
    public static class TanBean {

        private String name;
        private String pic;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}

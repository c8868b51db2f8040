/*
 * Wraps a single ListDTO, which holds gold counts, money amounts and display texts. Callers go
 * through getList and then read the nested values. Every value is stored as given: diff_gold, for
 * example, is never computed from gold and user_gold. Gold counts are ints and money amounts are
 * doubles.
 */
package com.garrilix.common.bean.redenvelope;

public class GlobBean {

    /**
     * Null until setList is called, so getList().getGold() would throw NullPointerException on a
     * fresh instance.
     */
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public void setList(ListDTO list) {
        this.list = list;
    }

    public static class ListDTO {
        /**
         * These accessors come before the field they use; Java allows members in any order within
         * a class.
         */
        public String getAd_buttom_text() {
            return ad_buttom_text;
        }

        public void setAd_buttom_text(String ad_buttom_text) {
            this.ad_buttom_text = ad_buttom_text;
        }

        private int gold;
        private int user_gold;
        private String baodi_text;
        private String ad_buttom_text;
        private double user_money;
        private double withdraw_money;
        /**
         * Set independently; for gold 100 and user_gold 40 it holds whatever was stored, not 60.
         */
        private int diff_gold;
        private String duanhuan_title;

        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public int getUser_gold() {
            return user_gold;
        }

        public void setUser_gold(int user_gold) {
            this.user_gold = user_gold;
        }

        public String getBaodi_text() {
            return baodi_text;
        }

        public void setBaodi_text(String baodi_text) {
            this.baodi_text = baodi_text;
        }

        public double getUser_money() {
            return user_money;
        }

        public void setUser_money(double user_money) {
            this.user_money = user_money;
        }

        public double getWithdraw_money() {
            return withdraw_money;
        }

        public void setWithdraw_money(double withdraw_money) {
            this.withdraw_money = withdraw_money;
        }

        public int getDiff_gold() {
            return diff_gold;
        }

        public void setDiff_gold(int diff_gold) {
            this.diff_gold = diff_gold;
        }

        public String getDuanhuan_title() {
            return duanhuan_title;
        }

        public void setDuanhuan_title(String duanhuan_title) {
            this.duanhuan_title = duanhuan_title;
        }
    }
}

/*
 * Holds the values for the "me" screen: a UserInfo, counters, two strings and a list of text and
 * url entries. Each accessor reads or writes one field with no checks, so null values and empty
 * lists pass through unchanged.
 */
package com.garrilix.common.bean.userbean;

import java.util.List;

public class MeFragmentResult {

    /**
     * UserInfo has no import, so it resolves from this same package.
     */
    private UserInfo user;
    private int dati_num;
    private int continued_use;
    private String deng_ji;
    private String zx_url;
    private List<InfoItemList> list;

    public UserInfo getUser() {
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public int getDati_num() {
        return dati_num;
    }

    public void setDati_num(int dati_num) {
        this.dati_num = dati_num;
    }

    public int getContinued_use() {
        return continued_use;
    }

    public void setContinued_use(int continued_use) {
        this.continued_use = continued_use;
    }

    public String getDeng_ji() {
        return deng_ji;
    }

    public void setDeng_ji(String deng_ji) {
        this.deng_ji = deng_ji;
    }

    public String getZx_url() {
        return zx_url;
    }

    public void setZx_url(String zx_url) {
        this.zx_url = zx_url;
    }

    /**
     * Returns the stored list reference, which is null until setList runs.
     */
    public List<InfoItemList> getList() {
        return list;
    }

    public void setList(List<InfoItemList> list) {
        this.list = list;
    }


    /**
     * Static nested entry pairing display text with a url string; both stay null until set.
     */
    public static class InfoItemList {

        private String text;
        private String url;


        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }

}

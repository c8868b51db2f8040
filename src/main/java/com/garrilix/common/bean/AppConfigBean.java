package com.garrilix.common.bean;

/**
 * The app's switches and the user data, as the config call returns them. Fields the Kotlin code
 * reads or writes directly are public; the rest are read through getters.
 */
public class AppConfigBean {
    /**
     * Java defaults apply to whatever is unset: every switch reads false and every number 0.
     */
    private boolean storeKpSwitch;
    private boolean xxlKpSwitch;
    private int short_video_is_view;
    /**
     * Public so Kotlin code can read or write them directly; getShort_dati_is_view reads this same
     * field.
     */
    public int short_dati_is_view;
    public int is_show_qhb_tab;
    private boolean zfb_rta_switch;
    private boolean rta_is_tx;
    public boolean is_rta_target;
    private boolean is_show_zfb_sign_in;
    private boolean is_show_wechat_sign_in;
    private boolean is_vivo;
    private boolean dialog_bottom_ad_switch;
    private int auto_jump_time;
    private int ssp_cp_rate;
    private boolean ssp_cp_switch;
    private boolean hide_red_qun_input;
    /**
     * Unlike the other numbers it starts at 1, so an unset value means the tool face.
     */
    private int to_main_activity = 1;
    /**
     * Null until set, so getUserData can return null.
     */
    private UserDataBean userData;

    public boolean isStoreKpSwitch() {
        return storeKpSwitch;
    }

    public boolean isXxlKpSwitch() {
        return xxlKpSwitch;
    }

    public int getShort_video_is_view() {
        return short_video_is_view;
    }

    public int getShort_dati_is_view() {
        return short_dati_is_view;
    }

    public boolean isZfb_rta_switch() {
        return zfb_rta_switch;
    }

    public boolean isRta_is_tx() {
        return rta_is_tx;
    }

    public boolean isIs_rta_target() {
        return is_rta_target;
    }

    public boolean isIs_show_zfb_sign_in() {
        return is_show_zfb_sign_in;
    }

    public boolean isIs_show_wechat_sign_in() {
        return is_show_wechat_sign_in;
    }

    public boolean isIs_vivo() {
        return is_vivo;
    }

    public boolean isDialog_bottom_ad_switch() {
        return dialog_bottom_ad_switch;
    }

    public int getAuto_jump_time() {
        return auto_jump_time;
    }

    public int getSsp_cp_rate() {
        return ssp_cp_rate;
    }

    public boolean isSsp_cp_switch() {
        return ssp_cp_switch;
    }

    public boolean isHide_red_qun_input() {
        return hide_red_qun_input;
    }

    /** 1 opens the tool face after the splash, 0 the reward face. */
    public int getTo_main_activity() {
        return to_main_activity;
    }

    public UserDataBean getUserData() {
        return userData;
    }

    /**
     * The user as the config sees them: isNew is 1 for a new user, who may get the new-user red
     * packet (money_text) and the login page (new_money_text).
     */
    public static class UserDataBean {
        private String uname;
        private String pic;
        /**
         * 1 for a new user; any other value means the user is not new.
         */
        private int isNew;
        private String new_money_text;
        /**
         * Starts empty rather than null, though a null assigned later still replaces it.
         */
        public String money_text = "";
        private boolean nuser_ad_switch;

        public String getUname() {
            return uname;
        }

        public String getPic() {
            return pic;
        }

        public int getIsNew() {
            return isNew;
        }

        public String getNew_money_text() {
            return new_money_text;
        }

        public boolean isNuser_ad_switch() {
            return nuser_ad_switch;
        }
    }
}

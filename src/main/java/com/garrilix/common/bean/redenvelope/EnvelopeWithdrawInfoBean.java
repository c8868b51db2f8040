/*
 * Holds an opened envelope's withdrawal data as the server sends it; bind_zfb and the Rule's two
 * check flags have setters, so a caller can change them on the same object after reading it.
 */
package com.garrilix.common.bean.redenvelope;

/**
 * An opened envelope's money and how it is withdrawn: whether Alipay is bound, and the rules
 * (tixian_gui_ze) saying which checks the withdrawal still needs.
 */
public class EnvelopeWithdrawInfoBean {
    private boolean bind_zfb;
    /**
     * Kept as the server's text; nothing here parses it.
     */
    private String money;
    private Rule tixian_gui_ze;

    public boolean getBind_zfb() {
        return bind_zfb;
    }

    public void setBind_zfb(boolean bind_zfb) {
        this.bind_zfb = bind_zfb;
    }

    public String getMoney() {
        return money;
    }

    public Rule getTixian_gui_ze() {
        return tixian_gui_ze;
    }

    public static class Rule {
        /**
         * Both check flags are boxed Booleans: null when unset, and testing one directly in an if
         * unboxes it, throwing NullPointerException on null.
         */
        private Boolean is_verify_phone;
        private Boolean is_verify_captcha;
        private String type;
        private String captcha_id;

        public Boolean is_verify_phone() {
            return is_verify_phone;
        }

        public void set_verify_phone(Boolean is_verify_phone) {
            this.is_verify_phone = is_verify_phone;
        }

        public Boolean is_verify_captcha() {
            return is_verify_captcha;
        }

        public void set_verify_captcha(Boolean is_verify_captcha) {
            this.is_verify_captcha = is_verify_captcha;
        }

        public String getType() {
            return type;
        }

        public String getCaptcha_id() {
            return captcha_id;
        }
    }
}

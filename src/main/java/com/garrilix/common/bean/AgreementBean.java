package com.garrilix.common.bean;

/**
 * Texts of the user agreement dialog: describe carries the two links at fixed places (see
 * UserAgreementDialog), info_guice is the line beside the tick box.
 */
public class AgreementBean {
    /**
     * Both texts are set once, in the constructor; there are no setters, and either may be null if
     * passed so.
     */
    private String describe;
    private String info_guice;

    public AgreementBean(String describe, String info_guice) {
        this.describe = describe;
        this.info_guice = info_guice;
    }

    public String getDescribe() {
        return describe;
    }

    public String getInfo_guice() {
        return info_guice;
    }
}

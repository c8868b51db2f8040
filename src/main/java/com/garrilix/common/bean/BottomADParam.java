package com.garrilix.common.bean;

/**
 * Where a dialog's bottom ad is shown: in a dialog or not, the module type and the ad id (did).
 */
public class BottomADParam {
    /**
     * Set only by the constructor; with no setters, a param keeps its values once built.
     */
    private boolean dialog;
    private String module_type;
    private String did;

    public BottomADParam(boolean dialog, String module_type, String did) {
        this.dialog = dialog;
        this.module_type = module_type;
        this.did = did;
    }

    public boolean isDialog() {
        return dialog;
    }

    public String getModule_type() {
        return module_type;
    }

    public String getDid() {
        return did;
    }
}

// Stands in for the ad SDK's AdPresenter (com.garrilix.ad.msdk), its banner into a container: no ad
// network here, so there is nothing to fetch ahead and no banner to put in the container.
package com.garrilix.ad.msdk.presenter;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

public class AdPresenter {
    private static final String TAG = "AdPresenter";
    private static final AdPresenter INSTANCE = new AdPresenter();

    private boolean isDialog;
    private String moduleType;
    private String did;

    /** Would fetch the next ads ahead of time; here it only logs. */
    public static void preload(Activity activity) {
        Log.d(TAG, "preload: no ad network");
    }

    public static AdPresenter getInstance(Activity activity) {
        return INSTANCE;
    }

    /** Where the next banner shows: in a dialog or not, the module and the insertion point. */
    public void setParams(boolean isDialog, String moduleType, String did) {
        this.isDialog = isDialog;
        this.moduleType = moduleType;
        this.did = did;
    }

    public void setAdParams(boolean isDialog, String moduleType, String did) {
        setParams(isDialog, moduleType, did);
    }

    public void configure(boolean isDialog, String moduleType, String did) {
        setParams(isDialog, moduleType, did);
    }

    /** Would load a banner into the container; no ad network here, so the container stays as it is. */
    public void showAd(Activity activity, FrameLayout container) {
        Log.d(TAG, "banner for " + moduleType + " " + did + (isDialog ? " in a dialog" : "") + ": no ad network");
    }

    public void loadAd(Activity activity, FrameLayout container) {
        showAd(activity, container);
    }

    public void showBanner(Activity activity, FrameLayout container) {
        showAd(activity, container);
    }
}

// Stands in for the ad SDK's AdPresenter (com.garrilix.ad.msdk): no ad network here, so there is
// nothing to fetch ahead.
package com.garrilix.ad.msdk.presenter;

import android.app.Activity;
import android.util.Log;

public class AdPresenter {
    private static final String TAG = "AdPresenter";

    /** Would fetch the next ads ahead of time; here it only logs. */
    public static void preload(Activity activity) {
        Log.d(TAG, "preload: no ad network");
    }
}

// Stands in for the ad SDK's full-screen loader (com.garrilix.ad.msdk), which tells the app about
// its ad through events: no ad network here, so nothing shows. A load posts, on the main looper,
// YdVerifyEvent (shown), FullRewardEvent (watched to the end, type 2, an ad value of 0: no ad was
// sold) and YdVerifyEvent (closed), each for the placement it was given.
package com.garrilix.ad.msdk.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.garrilix.common.event.FullRewardEvent;
import com.garrilix.common.event.YdVerifyEvent;

import org.greenrobot.eventbus.EventBus;

public class InterstitialAdLoader {
    private static final InterstitialAdLoader INSTANCE = new InterstitialAdLoader();
    private static final int WATCHED = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static InterstitialAdLoader getInstance(Activity activity) {
        return INSTANCE;
    }

    public void loadAd(Activity activity, int placement) {
        handler.post(() -> {
            EventBus.getDefault().post(new YdVerifyEvent(placement, false));
            EventBus.getDefault().post(new FullRewardEvent(placement, WATCHED, "0"));
            EventBus.getDefault().post(new YdVerifyEvent(placement, true));
        });
    }
}

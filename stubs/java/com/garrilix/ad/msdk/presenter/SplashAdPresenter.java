// Stands in for the ad SDK's splash ad (com.garrilix.ad.msdk): no ad network here, so start()
// shows no ad and tells the splash at once that the ad is over, as the SDK does when it has none.
package com.garrilix.ad.msdk.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.AdLifecycle;
import unnamed.JumpCallback;

public class SplashAdPresenter implements AdLifecycle {
    private final Activity activity;
    private final JumpCallback listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SplashAdPresenter(Activity activity, FrameLayout container, JumpCallback listener, TextView skipView) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void start() {
        handler.post(() -> {
            if (activity.isFinishing()) return;
            listener.onProgressFinish();
            listener.onAdDismiss();
        });
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }
}

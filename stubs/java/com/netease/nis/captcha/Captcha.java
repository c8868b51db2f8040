// Stands in for the NetEase verification SDK's com.netease.nis.captcha.Captcha (an outside verification service).
// validate() passes the user: on the main thread it tells the listener it is ready, gives it the
// token "validate:<captchaId>", and closes as verified.
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

public class Captcha {
    public enum CloseType {USER_CLOSE, VERIFY_SUCCESS_CLOSE, TIP_CLOSE}

    private static final Captcha INSTANCE = new Captcha();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CaptchaConfiguration configuration;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        CaptchaConfiguration config = configuration;
        if (config == null || config.listener == null) return;
        // Always passes here, unlike the real SDK, whose check can fail.
        handler.post(() -> {
            config.listener.onReady();
            config.listener.onValidate("true", "validate:" + config.captchaId, "");
            config.listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE);
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        configuration = null;
    }
}

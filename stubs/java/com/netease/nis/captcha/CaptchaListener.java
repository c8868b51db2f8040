// Stands in for the NetEase verification SDK's com.netease.nis.captcha.CaptchaListener: how a verification went.
package com.netease.nis.captcha;

public interface CaptchaListener {
    void onReady();

    /** validate is the token the app's server checks; empty when the check failed. */
    void onValidate(String result, String validate, String msg);

    void onClose(Captcha.CloseType closeType);

    void onError(int code, String msg);
}

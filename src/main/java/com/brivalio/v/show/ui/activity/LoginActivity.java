package com.brivalio.v.show.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.brivalio.v.show.R;
import com.brivalio.v.show.databinding.ActivityLoginBinding;
import com.brivalio.v.show.viewmodel.LoginViewModel;
import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.mvvm.base.BaseDbActivity;

import kotlin.Unit;

import unnamed.AdSwitchConfig;
import unnamed.AuthHelper;
import unnamed.RouterNavigator;
import unnamed.SpUtils;
import unnamed.ToastUtils;
import unnamed.WechatAuth;

/**
 * The login screen of the reward face (LoginViewModel, activity_login), which the splash opens
 * for a new user: WeChat or Alipay login binds the account, then the user's withdraw offer is
 * fetched and the main screen opens. Skip opens it at once; either way the page is not shown again.
 * WeChat's answer (its auth code) comes back through the intent extra "code"; the app's WeChat id
 * and secret are settings (wechat_app_id, wechat_app_secret).
 */
public class LoginActivity extends BaseDbActivity<LoginViewModel, ActivityLoginBinding> {

    @Override
    public int layoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The config may not be loaded yet; then the layout's default money text stays.
        AppConfigBean.UserDataBean userData = AdSwitchConfig.appConfig == null ? null : AdSwitchConfig.appConfig.getUserData();
        if (userData != null) {
            getMDatabind().tvMoney.setText(userData.getNew_money_text());
        }
        getMDatabind().tvSkip.setOnClickListener(v -> goToMain());
        getMDatabind().tvAlipayLogin.setOnClickListener(v -> getMViewModel().requestGetALiPayAuth());
        getMDatabind().tvWechatLogin.setOnClickListener(v -> WechatAuth.sendAuth(this));
        // Handles a code delivered with the launching intent; later codes arrive through
        // onNewIntent.
        onWechatAuth(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() still returns the old intent here, so the new one is passed directly.
        onWechatAuth(intent);
    }

    private void onWechatAuth(Intent intent) {
        String code = intent == null ? null : intent.getStringExtra("code");
        if (TextUtils.isEmpty(code)) return;
        // "authorization_code" is the OAuth grant type for exchanging an auth code.
        getMViewModel().getWechatAccessToken(getString(R.string.wechat_app_id), getString(R.string.wechat_app_secret),
                code, "authorization_code");
    }

    @Override
    public void createObserver() {
        // The server's auth string goes to Alipay (which blocks, so off the main thread); its auth code is bound.
        getMViewModel().getAuthStrLiveData().observe(this, authStr -> AuthHelper.authorize(this, authStr, (userId, openId, authCode) -> {
            getMViewModel().bindALiPayInfo(userId, openId, authCode);
            // The callbacks are Kotlin function types, so the Java lambdas must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        }, memo -> {
            // An Alipay failure shows the same toast as a refused bind.
            onBound(false);
            return Unit.INSTANCE;
        }));
        getMViewModel().getWechatBindResultLiveData().observe(this, ok -> onBound(ok));
        getMViewModel().getAliPayBindResultLiveData().observe(this, ok -> onBound(ok));
        // Whatever the withdraw result, the main screen opens.
        getMViewModel().getWithdrawResultLiveData().observe(this, result -> goToMain());
    }

    private void onBound(Boolean ok) {
        // Boolean.TRUE.equals treats null as failure without unboxing it.
        if (Boolean.TRUE.equals(ok)) {
            getMViewModel().requestTargetWithdrawResult();
        } else {
            ToastUtils.show("登录失败，请重试");
        }
    }

    private void goToMain() {
        // Skip and a completed login both pass here, so both set the flag.
        SpUtils.INSTANCE.putBoolean("KEY_IS_JUMP_LOGIN_PAGE", true);
        RouterNavigator.INSTANCE.navigate("/library_mvvm/MainActivity");
        // Finishing removes login from the back stack, so Back from main does not return to it.
        finish();
    }
}

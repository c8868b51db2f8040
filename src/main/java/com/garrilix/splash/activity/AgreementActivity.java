package com.garrilix.splash.activity;

import android.content.Intent;
import android.os.Bundle;

import com.garrilix.common.app.AppManager;
import com.garrilix.common.bean.AgreementBean;
import com.garrilix.mvvm.base.BaseNoDbActivity;
import com.garrilix.splash.R;
import com.garrilix.splash.dialog.UserAgreementDialog;
import com.garrilix.splash.viewmodel.AgreementViewModel;

import unnamed.DialogCallback;

/**
 * First-run screen: shows the user agreement dialog. Agreeing (the dialog stores the guide flag)
 * goes back to the splash, which then loads the app; declining leaves the app.
 */
public class AgreementActivity extends BaseNoDbActivity<AgreementViewModel> implements DialogCallback {

    @Override
    public int layoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        UserAgreementDialog dialog = UserAgreementDialog.newInstance();
        // This activity receives onConfirm and onCancel.
        dialog.setListener(this);
        dialog.showAgreement(getSupportFragmentManager(), "UserAgreementDialog",
                new AgreementBean(getString(R.string.agreement_describe), getString(R.string.agreement_info_guice)));
    }

    @Override
    public void onConfirm() {
        // A new splash is started, so it reads the stored flag afresh.
        startActivity(new Intent(this, HomeSplashActivity.class));
        finish();
        // Must come right after startActivity and finish to apply to this change of screen.
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
    }

    @Override
    public void onCancel() {
        // Declining closes the whole app, not just this screen.
        AppManager.getInstance().exitApp();
    }
}

/*
 * Shows an update prompt built from an UpdateInfoBean and, when the OK button is tapped, starts an
 * APK download on a background thread. The constructor stores the context, info and cancel flag
 * before optionally calling show(), so onCreate can read them to fill the title, message and click
 * handlers. When is_force equals 1 the close button is hidden and the dialog stays open after the
 * download starts; otherwise it closes itself. Every close path (close button, onStop, message
 * 101, a missing link) goes through dismissDialog.
 */
package com.brivalio.v.show.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.common.app.AppContext;
import com.garrilix.common.bean.UpdateInfoBean;
import com.garrilix.common.dialog.BaseCommonDialog;
import com.brivalio.v.show.R;

import unnamed.ApkDownloader;
import unnamed.SplashHandler;

public class AppUpdateDialog extends BaseCommonDialog implements SplashHandler.Listener {

    private LottieAnimationView animationView;
    private UpdateInfoBean updateInfo = null;
    private boolean cancelable = false;
    Context context;

    private void onCloseClick(View v) {
        dismissDialog();
    }

    private ApkDownloader apkDownloader;

    /**
     * Does nothing if context or updateInfo is null; the downloader is built and started on a new
     * thread so download() does not block the click handler.
     */
    private void startDownload(final String url) {
        if (context == null || updateInfo == null) {
            return;
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (context == null) {
                        return;
                    }
                    apkDownloader = ApkDownloader.create(context);
                    ApkDownloader builder = apkDownloader;
                    builder.setApkName(AppContext.instance.getString(R.string.app_name) + ".apk");
                    builder.setApkUrl(url);
                    // An empty or missing MD5 in the bean is passed on as an empty string.
                    builder.setApkMd5(TextUtils.isEmpty(updateInfo.getApkMd5()) ? "" : updateInfo.getApkMd5());
                    builder.setNotificationIcon(R.mipmap.ic_launcher);
                    builder.download();
                }
            }).start();
            // Dismissal happens right after the thread is started, not when the download finishes;
            // a forced update keeps the dialog visible.
            if (updateInfo.getIs_force() != 1) {
                dismissDialog();
            }
        }

    }

    private void onDownloadClick(View v) {
        startDownload(updateInfo.getLink());
    }

    @Override
    public void handleMsg(Message msg) {
        // Only message code 101 closes the dialog; null or other messages are ignored.
        if (msg != null && msg.what == 101) {
            dismissDialog();
        }
    }

    /**
     * The fields are assigned before show() because show() leads to onCreate, which reads them.
     */
    public AppUpdateDialog(Context mcontext, UpdateInfoBean mUpdateInfo, boolean cancel, boolean isShow) {
        super(mcontext, true);

        this.context = mcontext;
        updateInfo = mUpdateInfo;
        cancelable = cancel;

        if (isShow) {
            show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an info bean or a download link there is nothing to offer, so the dialog closes
        // before any layout is set.
        if (updateInfo == null || TextUtils.isEmpty(updateInfo.getLink())) {
            dismissDialog();
            return;
        }

        // The title feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setCancelable(cancelable);
        setContentView(R.layout.dialog_update_app);

        ImageView imgClose = findViewById(R.id.closeIv);
        TextView messageText = findViewById(R.id.exit_app_str2);
        TextView titleText = findViewById(R.id.exit_app_str);
        LinearLayout okBtnLayout = findViewById(R.id.ok_btn_layout);

        okBtnLayout.setOnClickListener(v -> onDownloadClick(v));
        animationView = findViewById(R.id.animation);
        // With no context, the method returns before the close button's visibility and listener
        // and both texts are set.
        if (context == null) {
            return;
        }
        if (updateInfo.getIs_force() != 1) {
            imgClose.setVisibility(View.VISIBLE);
        } else {
            imgClose.setVisibility(View.GONE);
        }
        imgClose.setOnClickListener(v -> onCloseClick(v));
        titleText.setText(context.getResources().getString(R.string.app_name) + "最新版本" + updateInfo.getVersionname());
        messageText.setText("" + updateInfo.getMessage());
    }

    @Override
    protected void onStop() {
        super.onStop();
        dismissDialog();

    }

    /**
     * The animation reference is nulled after cancelling, so repeated calls only call dismiss();
     * any exception from dismiss is printed, not thrown.
     */
    public void dismissDialog() {
        try {
            if (animationView != null) {
                animationView.cancelAnimation();
                animationView = null;
            }
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returning false reports key-down events as not consumed by this override.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //不做处理
        return false;
    }

}

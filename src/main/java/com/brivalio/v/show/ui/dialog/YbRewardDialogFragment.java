/*
 * Yb reward dialog with a countdown. showWithAmount stores the amount and seconds before showing,
 * initViews renders the description and starts a CountDownTimer, and reaching the end closes the
 * dialog as the close icon does. Every close goes through the overridden dismissDialog, which
 * cancels the timer before the base close path runs.
 */
package com.brivalio.v.show.ui.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.brivalio.v.show.R;

import unnamed.LogUtils;
import unnamed.TimeUtils;

public class YbRewardDialogFragment extends BaseAdDialogFragment implements View.OnClickListener {

    private ImageView closeIcon, takeAllIcon;
    private TextView ybDescText, countDownText;

    private int ybAmount;
    private CountDownTimer countDownTimer;
    /**
     * Seconds left, set by showWithAmount and decremented after each displayed tick.
     */
    private int remainingSeconds;
    /**
     * Keeps startCountDown from starting a second timer; cleared by cancelCountDown.
     */
    private boolean timerRunning;

    public static YbRewardDialogFragment newInstance() {
        YbRewardDialogFragment fragment = new YbRewardDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(@NonNull View view) {
        closeIcon = view.findViewById(R.id.closeIv);
        takeAllIcon = view.findViewById(R.id.allTakeIv);
        ybDescText = view.findViewById(R.id.ybDesTv);
        countDownText = view.findViewById(R.id.countDownTv);

        closeIcon.setOnClickListener(this);
        takeAllIcon.setOnClickListener(this);
        // 奖励文案
        ybDescText.setText(Html.fromHtml(getString(R.string.home_yb_dialog_des, ybAmount + ""), Html.FROM_HTML_MODE_COMPACT));
        startCountDown();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_yb_reward_layout;
    }

    private void startCountDown() {
        if (timerRunning) {
            return;
        }
        cancelCountDown();
        timerRunning = true;
        // The duration is remainingSeconds times 1000 ms with 1-second ticks. Each tick shows the
        // current remainingSeconds and then decrements it, so with time 5 the tick fired at start
        // shows 5.
        countDownTimer = new CountDownTimer(remainingSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks and finish are ignored once the host activity or fragment is no longer
                // valid.
                if (isHostInvalid()) {
                    return;
                }
                if (countDownText != null) {
                    countDownText.setText(TimeUtils.formatSeconds(remainingSeconds));
                    remainingSeconds--;
                }
            }

            @Override
            public void onFinish() {
                if (isHostInvalid()) {
                    return;
                }
                // On finish the dialog closes with callListener true, so the listener receives
                // action 0 as it does for the close icon.
                cancelCountDown();
                dismissDialog(true);
            }
        }.start();
    }

    private void cancelCountDown() {
        LogUtils.i(logTag, "cancelTimerOut");
        timerRunning = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close reports action 0 through dismissDialog(true); take-all reports 1 and passes false
        // to skip the 0.
        if (id == R.id.closeIv) {
            dismissDialog(true);
        } else if (id == R.id.allTakeIv) {
            if (listener != null) {
                listener.onAction(1);
            }
            dismissDialog(false);
        }
    }


    public void showWithAmount(FragmentManager manager, String tag, int ybAmount, int time) {
        this.ybAmount = ybAmount;
        this.remainingSeconds = time;
        super.show(manager, tag);
    }

    /**
     * Cancelling the timer here covers every close path: clicks, onFinish and the base onFailure.
     */
    @Override
    protected void dismissDialog(boolean callListener) {
        cancelCountDown();
        super.dismissDialog(callListener);
    }
}

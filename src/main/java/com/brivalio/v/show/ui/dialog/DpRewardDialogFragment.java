/*
 * Reward dialog showing gold and yb amounts from a HomeCircleRedBean, with close, take-all and
 * small-gold-only choices. showWithReward stores the bean and the source before showing, since
 * initViews reads both during view creation. Each button reports an action code to the listener,
 * logs an analytics event and closes through the base dismissDialog.
 */
package com.brivalio.v.show.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.garrilix.common.app.AppContext;
import com.garrilix.common.bean.HomeCircleRedBean;
import com.brivalio.v.show.R;

import unnamed.Analytics;

public class DpRewardDialogFragment extends BaseAdDialogFragment implements View.OnClickListener {
    private FrameLayout contentLayout;
    private ImageView closeIcon, takeAllIcon;
    private TextView goldNumText, ybNumText, ybDescText, noAdGoldText;
    /**
     * Set by showWithReward; when null, initViews still binds the click listeners but leaves texts
     * and background at their layout defaults.
     */
    HomeCircleRedBean reward;

    /**
     * Copy of the show tag, compared with a fixed scene name to choose the background.
     */
    private String source;

    public static DpRewardDialogFragment newInstance() {
        DpRewardDialogFragment fragment = new DpRewardDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(@NonNull View view) {
        closeIcon = view.findViewById(R.id.closeIv);
        takeAllIcon = view.findViewById(R.id.allTakeIv);
        ybDescText = view.findViewById(R.id.ybDesTv);
        goldNumText = view.findViewById(R.id.goldNumTv);
        ybNumText = view.findViewById(R.id.ybNumTv);
        noAdGoldText = view.findViewById(R.id.noAdGoldTv);
        contentLayout = view.findViewById(R.id.contentLay);

        closeIcon.setOnClickListener(this);
        takeAllIcon.setOnClickListener(this);
        noAdGoldText.setOnClickListener(this);
        if (reward == null) {
            return;
        }
        // The daily-task red packet scene gets the task background; any other source, including
        // null, gets the default one.
        if ("每日任务红包任务界面".equals(source)) {
            contentLayout.setBackgroundResource(R.mipmap.vs_pic_task_dialog_bg);
        } else {
            contentLayout.setBackgroundResource(R.mipmap.vs_pic_dialog_bg);
        }
        goldNumText.setText("+" + reward.getGold());
        ybNumText.setText("+" + reward.getYb());
        noAdGoldText.setText("只领" + reward.getXiao_gold() + "红包");

        ybDescText.setText(Html.fromHtml(getString(R.string.home_dp_dialog_des), Html.FROM_HTML_MODE_COMPACT));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_dp_reward_layout;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close reports action 3, then dismissDialog(true) reports action 0, so the listener sees
        // 3 followed by 0. Take-all and small-gold report 1 or 2 and pass false, which avoids the
        // extra 0.
        if (id == R.id.closeIv) {
            if (listener != null) {
                listener.onAction(3);
            }
            Analytics.getInstance().onEvent(AppContext.instance, "close_click");
            dismissDialog(true);
        } else if (id == R.id.allTakeIv) {
            if (listener != null) {
                listener.onAction(1);
            }
            Analytics.getInstance().onEvent(AppContext.instance, "allreceive_click");

            dismissDialog(false);
        } else if (id == R.id.noAdGoldTv) {
            if (listener != null) {
                listener.onAction(2);
            }
            Analytics.getInstance().onEvent(AppContext.instance, "only200_click");

            dismissDialog(false);
        }
    }

    /**
     * Fields are set before super.show so they are in place when onCreateView calls initViews.
     */
    public void showWithReward(FragmentManager manager, String tag, HomeCircleRedBean reward) {
        this.reward = reward;
        this.source = tag;
        super.show(manager, tag);
    }
}

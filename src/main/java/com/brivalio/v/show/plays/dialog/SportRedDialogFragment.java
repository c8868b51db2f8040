/*
 * Shows a dialog with a red envelope's name and avatar, and sends taps to ad presenters. Callers
 * use showRedEnvelope, which stores the bean and a callback before showing the dialog, so that
 * initViews can fill the views from them. Tapping btnIv asks for a full-screen ad and dismisses
 * the dialog; the callback runs only when that ad closes. Tapping the close icon dismisses the
 * dialog and then asks for an interstitial ad.
 */
package com.brivalio.v.show.plays.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.garrilix.ad.msdk.presenter.FullScreenPresenter;
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter;
import com.garrilix.common.bean.redenvelope.HongBaoBean;
import com.garrilix.common.widget.RoundedImageView;
import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.dialog.BaseAdDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.FullScreenAdListener;

public class SportRedDialogFragment extends BaseAdDialogFragment implements View.OnClickListener {

    /**
     * Callback given to showRedEnvelope and invoked from the full-screen ad's onAdClose; it is not
     * null-checked there.
     */
    private Function0<Unit> host;
    HongBaoBean redEnvelope;
    ImageView closeButton;
    TextView nameView;
    RoundedImageView avatarView;

    /**
     * The arguments bundle stays empty; the data come through showRedEnvelope instead.
     */
    public static SportRedDialogFragment newInstance() {
        SportRedDialogFragment fragment = new SportRedDialogFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Returns with no ad when no bean was given, so host is then never invoked.
     */
    private void showFullScreenAd() {
        if (redEnvelope == null) {
            return;
        }
        // Uses the base class activity field rather than getActivity(); onAdClose is the only
        // listener method with a body.
        FullScreenPresenter.Companion.getInstance(activity).showAd(10006, new FullScreenAdListener() {
            @Override
            public void onAdClose() {
                host.invoke();
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdComplete() {

            }
        }, activity);
    }

    private void dismissSelf(){
        super.dismissDialog(true);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismissSelf();
            showInterstitialAd();
        } else if (id == R.id.btnIv) {
            showFullScreenAd();
            dismissSelf();
        }

    }

    /**
     * The fields are set before super.show because initViews reads redEnvelope when the view is
     * built.
     */
    public void showRedEnvelope(FragmentManager fm, String name, HongBaoBean redEnvelope, Function0<Unit> host) {
        this.redEnvelope = redEnvelope;
        this.sceneId = "红包群红包弹窗";
        this.host = host;
        super.show(fm, name);
    }

    private void showInterstitialAd() {
        // Skips the ad when the fragment has no activity or that activity is destroyed.
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isDestroyed()) {
            return;
        }
        InterFullSinglePresenter.Companion.getInstance(getActivity()).showAd(1070, getActivity());
    }

    /**
     * 设置dialogFragment的布局文件
     */
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sport_red;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 初始化dialogFragment的布局
     */
    @Override
    protected void initViews(View view) {
        tag = "SportRedDialogFragment";
        ImageView btnIv = view.findViewById(R.id.btnIv);
        this.closeButton = view.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this);
        this.nameView = view.findViewById(R.id.tv_name);
        this.avatarView = view.findViewById(R.id.user_avatar);

        // With a null bean, the name and avatar keep whatever the layout sets; the avatar load is
        // also skipped when there is no activity.
        if (redEnvelope != null) {
            if (getActivity() != null){
                Glide.with(getActivity()).load(redEnvelope.getTouxiang()).into(avatarView);
            }
            nameView.setText(redEnvelope.getName());
        }

        btnIv.setOnClickListener(this);
        btnIv.setVisibility(View.VISIBLE);

        btnIv.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.dialog_double_btn_anim));
    }

}

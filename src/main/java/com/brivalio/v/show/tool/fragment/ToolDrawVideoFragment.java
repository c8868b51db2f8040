/*
 * Hosts a draw-video feed inside this fragment. initView creates a DrawVideoController and
 * attaches it to the drawVideoLay container through the child fragment manager. The lifecycle
 * overrides then pass destroy, hidden-state, pause and resume events on to the fragment the
 * controller reports. Each hand-off is skipped while the controller or its fragment is null, as
 * before initView has run.
 */
package com.brivalio.v.show.tool.fragment;

import android.os.Bundle;

import com.garrilix.mvvm.base.BaseDbFragment;
import com.brivalio.v.show.R;
import com.brivalio.v.show.databinding.FragmentToolDrawVideoBinding;
import com.brivalio.v.show.viewmodel.HomeDrawVideoViewModel;

import unnamed.DrawVideoController;

public class ToolDrawVideoFragment extends BaseDbFragment<HomeDrawVideoViewModel, FragmentToolDrawVideoBinding> {
    private String TAG = ToolDrawVideoFragment.class.getSimpleName();
    private DrawVideoController drawVideoController;

    @Override
    public void initView(Bundle savedInstanceState) {

        // Sets this fragment as the layout's click handler and the view model as its data-binding
        // variable before the feed is attached.
        getMDatabind().setClick(this);
        getMDatabind().setVm(mViewModel);

        drawVideoController = new DrawVideoController();
        drawVideoController.init(null);
        // The hosted fragment is placed into drawVideoLay, so the layout must contain a container
        // with that ID.
        drawVideoController.attach(getChildFragmentManager(), R.id.drawVideoLay);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_tool_draw_video;
    }

    @Override
    public void createObserver() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (drawVideoController != null && drawVideoController.getFragment() != null) {
            drawVideoController.getFragment().onDestroy();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding a parent fragment does not call onHiddenChanged on its children, so the new state
        // is handed to the hosted fragment here.
        super.onHiddenChanged(hidden);
        if (drawVideoController != null && drawVideoController.getFragment() != null) {
            drawVideoController.getFragment().onHiddenChanged(hidden);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (drawVideoController != null && drawVideoController.getFragment() != null) {
            drawVideoController.getFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (drawVideoController != null && drawVideoController.getFragment() != null) {
            drawVideoController.getFragment().onResume();
        }
    }
}

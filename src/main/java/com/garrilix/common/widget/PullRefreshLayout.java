package com.garrilix.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * SmartRefreshLayout with a plain pull-down listener: onRefresh() when the user pulls, and
 * setRefreshing(false) to end the refresh (true starts one).
 */
public class PullRefreshLayout extends SmartRefreshLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public PullRefreshLayout(Context context) {
        super(context);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        // The listener is wrapped, so a null listener fails only when a refresh fires.
        super.setOnRefreshListener(refreshLayout -> listener.onRefresh());
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            autoRefresh();
        } else {
            finishRefresh();
        }
    }
}

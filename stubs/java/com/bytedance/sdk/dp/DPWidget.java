// Stands in for the ByteDance content SDK's com.bytedance.sdk.dp.IDPWidget as the SDK makes it: one
// stand-in page (DPWidgetFragment) reporting to the widget's listener.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

class DPWidget implements IDPWidget {
    private final DPWidgetFragment fragment = new DPWidgetFragment();

    DPWidget(IDPListener listener) {
        fragment.listener = listener;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void destroy() {
        fragment.listener = null;
    }

    @Override
    public void setCurrentPage(int position) {
        fragment.setCurrentPage(position);
    }
}

// Stands in for XPopup's com.lxj.xpopup.core.CenterPopupView: the getImplLayoutId() layout, inflated
// into contentView and centred, kept within the builder's maxWidth / maxHeight.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

public class CenterPopupView extends BasePopupView {
    protected View contentView;

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void addInnerContent() {
        contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        LayoutParams params = (LayoutParams) contentView.getLayoutParams();
        params.gravity = Gravity.CENTER;
        if (getPopupWidth() > 0) params.width = getPopupWidth();
        if (getPopupHeight() > 0) params.height = getPopupHeight();
        addView(contentView, params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (contentView == null || popupInfo == null) return;
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        boolean tooWide = popupInfo.maxWidth > 0 && width > popupInfo.maxWidth;
        boolean tooHigh = popupInfo.maxHeight > 0 && height > popupInfo.maxHeight;
        if (tooWide || tooHigh) {
            contentView.measure(
                    MeasureSpec.makeMeasureSpec(tooWide ? popupInfo.maxWidth : width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(tooHigh ? popupInfo.maxHeight : height, MeasureSpec.EXACTLY));
        }
    }
}

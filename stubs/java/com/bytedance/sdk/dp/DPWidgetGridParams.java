// Stands in for the ByteDance content SDK's com.bytedance.sdk.dp.DPWidgetGridParams: settings of a grid widget.
package com.bytedance.sdk.dp;

public class DPWidgetGridParams {
    IDPGridListener listener;

    public static DPWidgetGridParams obtain() {
        return new DPWidgetGridParams();
    }

    public DPWidgetGridParams listener(IDPGridListener listener) {
        this.listener = listener;
        return this;
    }
}

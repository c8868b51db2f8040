// Stands in for the ByteDance content SDK's com.bytedance.sdk.dp.DPSdk (an outside video and news feed service):
// always ready; its factory makes widgets whose page is a plain stand-in (DPWidgetFragment).
package com.bytedance.sdk.dp;

public final class DPSdk {
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public IDPWidget createGrid(DPWidgetGridParams params) {
            return new DPWidget(params.listener);
        }

        @Override
        public IDPWidget createDraw(DPWidgetDrawParams params) {
            return new DPWidget(params.listener);
        }
    };

    private DPSdk() {
    }

    /**
     * Always true, unlike the SDK's, which reports whether init succeeded.
     */
    public static boolean isInitSuccess() {
        return true;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}

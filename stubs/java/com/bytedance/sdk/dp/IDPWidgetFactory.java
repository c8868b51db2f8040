// Stands in for the ByteDance content SDK's com.bytedance.sdk.dp.IDPWidgetFactory: makes the grid (feed)
// and draw (full-screen video) widgets.
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    IDPWidget createGrid(DPWidgetGridParams params);

    IDPWidget createDraw(DPWidgetDrawParams params);
}

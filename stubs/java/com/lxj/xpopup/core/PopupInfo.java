// Stands in for XPopup's (com.lxj.xpopup) popup settings: what XPopup.Builder sets and BasePopupView reads.
package com.lxj.xpopup.core;

import android.graphics.Color;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss = false;
    public int shadowBgColor = Color.parseColor("#7F000000");
    /** 0 = no limit. */
    public int maxWidth;
    public int maxHeight;
}

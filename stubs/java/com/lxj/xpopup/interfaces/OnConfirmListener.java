// Stands in for XPopup's com.lxj.xpopup.interfaces.OnConfirmListener (confirm button of asConfirm).
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}

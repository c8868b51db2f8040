// Stands in for XPopup's com.lxj.xpopup.interfaces.OnCancelListener (cancel button of asConfirm).
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}

package com.garrilix.common.dialog

import android.annotation.SuppressLint
import android.app.Activity
import com.lxj.xpopup.impl.ConfirmPopupView
import unnamed.DialogCallback

/**
 * Asks before logging out: confirm and cancel go to [callback], and either closes the popup.
 */
@SuppressLint("ViewConstructor")
class RevokeTipsDialog(activity: Activity, callback: DialogCallback) : ConfirmPopupView(activity, 0) {
    init {
        setContent("退出登录", "确定退出当前账号吗？", "取消", "确定", false)
        // The first listener is confirm and the second is cancel; swapping them swaps what the
        // buttons do.
        setListener({ callback.onConfirm() }, { callback.onCancel() })
    }
}

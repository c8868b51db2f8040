package com.garrilix.common.helper

import unnamed.ToastUtils

/** Short toasts, through ToastUtils. */
object ToastHelper {
    @JvmStatic
    fun show(msg: String?) = ToastUtils.show(msg)

    @JvmStatic
    fun showToast(msg: String?) = ToastUtils.showToast(msg)
}

package com.garrilix.common.helper

import unnamed.ToastUtils

/** Short toasts, through ToastUtils. */
object ToastHelper {
    /**
     * Both one-argument forms pass msg on unchanged; isShort and isCenter exist only on the
     * three-argument form.
     */
    @JvmStatic
    fun show(msg: String?) = ToastUtils.show(msg)

    @JvmStatic
    fun showToast(msg: String?) = ToastUtils.showToast(msg)

    /** A short toast, or a long one when isShort is false; every caller passes isCenter false. */
    @JvmStatic
    fun show(msg: String?, isShort: Boolean, @Suppress("UNUSED_PARAMETER") isCenter: Boolean) =
        if (isShort) ToastUtils.showShort(msg) else ToastUtils.showLong(msg)
}

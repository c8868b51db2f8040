package com.brivalio.v.show.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.RequestManager
import unnamed.ToastUtils

/**
 * The phone verification page: a code is sent to the number, then number and code bind the phone.
 */
class SMSVerificationViewModel : BaseViewModel() {
    /** Set to true once the phone is bound. */
    val bindResult = MutableLiveData<Boolean>()

    /** Whether the code request went through. */
    val sendCodeResult = MutableLiveData<Boolean>()

    fun requestCode(phone: String) {
        RequestManager.get(this).sendCode(phone, RequestManagerFailKT({
            // Posted as true whatever the response body holds.
            sendCodeResult.value = true
        }, {
            ToastUtils.show(it.errMsg)
            // Both outcomes post a value, so every send gets an answer.
            sendCodeResult.value = false
        }))
    }

    fun bindPhone(phone: String, code: String) {
        RequestManager.get(this).bindPhone(phone, code, RequestManagerFailKT({
            bindResult.value = true
        }, {
            // A failure posts nothing to bindResult; only the toast shows it.
            ToastUtils.show(it.errMsg)
        }))
    }
}

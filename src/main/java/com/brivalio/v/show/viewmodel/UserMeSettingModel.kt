package com.brivalio.v.show.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.network.mvvm.CompletionCallback
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.RequestManager
import java.util.Objects

/**
 * The settings pages: the user id their layout binds.
 */
class UserMeSettingModel : BaseViewModel() {
    val userId = MutableLiveData<String>()

    /** Set (with the server's empty result) once the account is cancelled on the server. */
    val logoutLiveData = MutableLiveData<Objects?>()

    /** 注销账户: the server deletes the user. */
    fun requestLogout() {
        RequestManager.getRequest(this).clearUser(CompletionCallback { result: Objects? ->
            logoutLiveData.value = result
        })
    }
}

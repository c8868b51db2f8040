package com.brivalio.v.show.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.bean.userbean.MeFragmentResult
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

    /** The "我的" page: the user and the menu (me page), and the newer version if any. */
    val userInfoLiveData = MutableLiveData<MeFragmentResult>()
    val updateLiveData = MutableLiveData<UpdateInfoBean>()

    fun requestUserInfo() {
        // Posts whatever the callback delivers, with no null check.
        RequestManager.get(this).getUserInfo(CompletionCallback({ userInfoLiveData.value = it }))
    }

    fun requestVersion(version: String) {
        // Posts whatever the callback delivers, with no null check.
        RequestManager.get(this).checkVersion(version, CompletionCallback({ updateLiveData.value = it }))
    }
}

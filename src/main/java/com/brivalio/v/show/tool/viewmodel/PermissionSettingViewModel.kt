/*
 * Fetches the permission setting through RequestManager and publishes each non-null result on
 * permissionSettingLiveData.
 */
package com.brivalio.v.show.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.userbean.PermissionSettingBean
import com.garrilix.common.network.mvvm.CompletionCallback
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.RequestManager

class PermissionSettingViewModel : BaseViewModel() {

    val permissionSettingLiveData = MutableLiveData<PermissionSettingBean>()

    fun requestPermissionSetting(){
        RequestManager.getRequest(this).getPermissionSetting(CompletionCallback { bean:PermissionSettingBean? ->
            bean?.let {
                // A null response publishes nothing, so observers keep the last value they saw.
                permissionSettingLiveData.value = bean
            }
        })
    }

}

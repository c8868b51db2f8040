/*
 * Requests app update info and the me-page configuration, and publishes each on its own LiveData.
 * The two requests share no state, so they can be called in either order.
 */
package com.brivalio.v.show.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.bean.userbean.MeFragmentResult
import com.garrilix.common.network.mvvm.CompletionCallback
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.RequestManager

class ToolUserModel : BaseViewModel() {

    val updateInfoLiveData = MutableLiveData<UpdateInfoBean>()

    val mePageConfigLiveData = MutableLiveData<MeFragmentResult>()

    /**
     * 请求更新APP信息
     */
    fun requestNewVersion(version:String) {
        RequestManager.getRequest(this).newVersion(version, CompletionCallback { bean: UpdateInfoBean? ->
            updateInfoLiveData.value = bean
        })
    }

    /**
     * 获取我的页面配置
     */
    fun requestMePageConfigTool(){
        RequestManager.getRequest(this).mePageConfigTool(CompletionCallback { result: MeFragmentResult? ->
            result?.let {
                // A null result is dropped, which leaves any earlier config on
                // mePageConfigLiveData in place.
                mePageConfigLiveData.value = result
            }
        })
    }
}

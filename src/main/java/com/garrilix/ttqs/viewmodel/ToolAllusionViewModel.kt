/*
 * Fetches idiom allusion data through the shared API service and publishes the response's r_list
 * to observers through the rList LiveData. Callers invoke requestToolIdiomAllusion and observe
 * rList, and only the success path is handled here.
 */
package com.garrilix.ttqs.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.ToolIdiomAllusionBean
import com.garrilix.common.network.ApiProvider
import com.garrilix.common.network.mvvm.SuccessCallback
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolAllusionViewModel : BaseViewModel() {

    val title = MutableLiveData<String>()
    val content = MutableLiveData<String>()
    val origin = MutableLiveData<String>()
    val meaning = MutableLiveData<String>()
    val example = MutableLiveData<String>()
    val usage = MutableLiveData<String>()
    val source = MutableLiveData<String>()
    val pinyin = MutableLiveData<String>()
    val derivation = MutableLiveData<String>()
    val story = MutableLiveData<String>()
    val explanation = MutableLiveData<String>()
    val rList: MutableLiveData<ToolIdiomAllusionBean.R_list> = MutableLiveData()

    fun requestToolIdiomAllusion() {
        ApiProvider.service(this).fetchIdiomAllusion(SuccessCallback {
            // A null response body is skipped, so rList keeps its previous value instead of being
            // cleared.
            it?.apply {
                rList.value = r_list
            }
        })
    }
}

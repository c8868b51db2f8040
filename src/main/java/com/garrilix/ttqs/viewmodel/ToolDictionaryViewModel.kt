/*
 * Loads the dictionary home page and collects idioms, exposing each outcome through LiveData. Home
 * data is wrapped in ApiResult so the UI can tell loading, success and error apart. Collect
 * results are published as the raw response, with null marking a failure.
 */
package com.garrilix.ttqs.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.ToolCollectIdiomBean
import com.garrilix.common.bean.ToolDictionaryHomeBean
import com.garrilix.common.network.ApiProvider
import com.garrilix.common.network.ApiResult
import com.garrilix.common.network.mvvm.ResultCallback
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolDictionaryViewModel : BaseViewModel() {

    val homeResult: MutableLiveData<ApiResult<ToolDictionaryHomeBean.Result>> = MutableLiveData()
    val collectResult: MutableLiveData<ToolCollectIdiomBean.Result> = MutableLiveData()

    fun requestDictionaryHome() {
        // Only show loading/error states while no data has been loaded yet
        if (homeResult.value?.data == null) {
            homeResult.value = ApiResult.loading(null)
        }
        ApiProvider.service(this).fetchDictionary(ResultCallback({
            homeResult.value = ApiResult.success(it)
        }, {
            // For example, if homeResult already holds success data and a refetch fails, no error
            // is posted and observers keep the earlier result.
            if (homeResult.value?.data == null) {
                homeResult.value = ApiResult.error(it.message)
            }
        }))
    }

    fun requestCollectIdiom(idiom_id: String) {
        ApiProvider.service(this).collectIdiom(idiom_id, ResultCallback({
            collectResult.value = it
        }, {
            collectResult.value = null
        }))
    }
}

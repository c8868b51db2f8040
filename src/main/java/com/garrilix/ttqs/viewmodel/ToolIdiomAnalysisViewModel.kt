/*
 * Loads an idiom's detail for a given id and sy_type and lets the user collect that idiom,
 * publishing both outcomes as LiveData. analysisResult moves through a loading, success or error
 * cycle via ApiResult. collectResult carries the collect response, or null when the request fails.
 */
package com.garrilix.ttqs.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.ToolCollectIdiomBean
import com.garrilix.common.bean.ToolIdiomAnalysisBean
import com.garrilix.common.network.ApiProvider
import com.garrilix.common.network.ApiResult
import com.garrilix.common.network.mvvm.ResultCallback
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolIdiomAnalysisViewModel : BaseViewModel() {

    val analysisResult: MutableLiveData<ApiResult<ToolIdiomAnalysisBean.Result>> = MutableLiveData()
    val collectResult: MutableLiveData<ToolCollectIdiomBean.Result> = MutableLiveData()

    fun requestIdiomDetail(idiomId: String, sy_type: String) {
        // Only show loading/error states while no data has been loaded yet
        if (analysisResult.value?.data == null) {
            analysisResult.value = ApiResult.loading(null)
        }
        ApiProvider.service(this).fetchIdiomDetail(idiomId, sy_type, ResultCallback({
            analysisResult.value = ApiResult.success(it)
        }, {
            if (analysisResult.value?.data == null) {
                analysisResult.value = ApiResult.error(it.message)
            }
        }))
    }

    fun requestCollectIdiom(idiom_id: String) {
        ApiProvider.service(this).collectIdiom(idiom_id, ResultCallback({
            collectResult.value = it
        }, {
            // Null is the only failure signal here, so observers must check for it before reading
            // the collect response, and the error details are not passed on.
            collectResult.value = null
        }))
    }
}

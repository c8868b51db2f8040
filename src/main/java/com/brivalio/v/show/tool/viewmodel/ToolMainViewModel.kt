/*
 * Loads the list of news-type tabs and publishes it for ToolMainFragment, which builds one page
 * per entry.
 */
package com.brivalio.v.show.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.videoshow.NewsTypeNameModel
import com.garrilix.common.network.mvvm.CompletionCallback
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.RequestManager

class ToolMainViewModel : BaseViewModel() {

    val newsTypesLiveData = MutableLiveData<List<NewsTypeNameModel.Result.Tap>>()

    /**
     * 获取分类名
     */
    fun requestGetNewsTypeNameList() {
        RequestManager.getRequest(this).getNewsTypeNameList(CompletionCallback { result: NewsTypeNameModel.Result? ->
            result?.let {
                // Only the tap list is published. A null result publishes nothing, so the fragment
                // keeps its current tabs.
                newsTypesLiveData.value = result.tap
            }
        })
    }
}

package com.garrilix.common.network

import com.garrilix.common.bean.ToolCollectIdiomBean
import com.garrilix.common.bean.ToolDictionaryHomeBean
import com.garrilix.common.bean.ToolIdiomAllusionBean
import com.garrilix.common.bean.ToolIdiomAnalysisBean
import com.garrilix.common.network.mvvm.RequestManager
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The idiom requests under the names the tool face's view models call, on RequestManager.
 */
class ApiProvider private constructor() {
    /**
     * Each ApiProvider owns its own RequestManager, so nothing is shared between instances.
     */
    private val manager = RequestManager()

    /** The allusion of the day. */
    fun fetchIdiomAllusion(callback: RequestManager.RequestCallback<ToolIdiomAllusionBean>) =
        manager.fetchIdiomAllusion(callback)

    /** The dictionary page. */
    fun fetchDictionary(callback: RequestManager.RequestCallback<ToolDictionaryHomeBean.Result>) =
        manager.fetchDictionary(callback)

    /** Collects the idiom, or uncollects it when it is collected. */
    fun collectIdiom(idiomId: String, callback: RequestManager.RequestCallback<ToolCollectIdiomBean.Result>) =
        manager.collectIdiom(idiomId, callback)

    /**
     * Goes to fetchIdiomAnalysis despite its name, passing syType on with the idiom id.
     */
    fun fetchIdiomDetail(
        idiomId: String,
        syType: String,
        callback: RequestManager.RequestCallback<ToolIdiomAnalysisBean.Result>
    ) = manager.fetchIdiomAnalysis(idiomId, syType, callback)

    companion object {
        // vm is not used; every call returns a fresh ApiProvider, and nothing is cached.
        @JvmStatic
        fun service(vm: BaseViewModel?) = ApiProvider()
    }
}

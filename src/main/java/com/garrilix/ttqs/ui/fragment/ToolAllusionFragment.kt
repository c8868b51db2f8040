/*
 * Shows one idiom allusion screen. initData asks the view model for the record, the rList observer
 * receives it, and bindAllusionData copies its fields into the view model's separate LiveData
 * fields that the layout binds to. The reload handler only repeats the same request, so each
 * result goes through the same path.
 */
package com.garrilix.ttqs.ui.fragment

import android.os.Bundle
import com.garrilix.common.bean.ToolIdiomAllusionBean
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.ttqs.databinding.FragmentToolAllUsionBinding
import com.garrilix.ttqs.viewmodel.ToolAllusionViewModel
import unnamed.ActivityUtils
import unnamed.StatusBarPaddingHelper

class ToolAllusionFragment :
    BaseDbFragment<ToolAllusionViewModel, FragmentToolAllUsionBinding>() {

    override fun createObserver() {
        super.createObserver()
        // Observing with the view's lifecycle drops the observer when the view is destroyed, so a
        // recreated view gets a single fresh observer.
        mViewModel.rList.observe(viewLifecycleOwner) { result ->
            bindAllusionData(result)
        }
    }


    private fun bindAllusionData(rList: ToolIdiomAllusionBean.R_list) {
        // 直接设置基础字段
        mViewModel.title.value = rList.word1
        mViewModel.origin.value = rList.word2
        mViewModel.example.value = rList.word3
        mViewModel.source.value = rList.word4

        // 处理拼音字段（拆分 content/meaning/usage/pinyin）
        val pinyinList = rList.pinyin?.split(" ") ?: emptyList()
        // pinyin is split on single spaces, and parts 0 to 3 fill content, meaning, usage and
        // pinyin in that order; "a b c" sets the first three, leaves pinyin unchanged and ignores
        // any fifth part, while a null pinyin sets none.
        val pinyinSize = pinyinList.size

        if (pinyinSize > 0) mViewModel.content.value = pinyinList[0]
        if (pinyinSize > 1) mViewModel.meaning.value = pinyinList[1]
        if (pinyinSize > 2) mViewModel.usage.value = pinyinList[2]
        if (pinyinSize > 3) mViewModel.pinyin.value = pinyinList[3]

        // 其他附加字段
        mViewModel.derivation.value = rList.shiyi
        mViewModel.story.value = rList.chu_cu
        mViewModel.explanation.value = rList.d_gu
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 绑定 ViewModel 与布局
        mDatabind.viewModel =mViewModel
        // 设置点击事件处理器
        mDatabind.clickHandler=ReloadHandler()
        // Pushes the top container down by the status bar height, so content starts below the bar.
        StatusBarPaddingHelper.applyPadding(mDatabind.flTranslucent, ActivityUtils.getStatusBarHeight(mActivity))
    }



    /** 初始化数据 */
    override fun initData() {
        // The response arrives through the rList observer set in createObserver, not here.
        mViewModel.requestToolIdiomAllusion()
    }

    /** UI 交互处理类 */
    inner class ReloadHandler {
        /**
         * Bound as the layout's click handler and repeats the initial request.
         */
        fun onReload() {
            mViewModel.requestToolIdiomAllusion()
        }
    }
}

/*
 * Shows the details of one idiom fetched through the view model: its four characters, pinyin,
 * meaning, synonyms and antonyms. The user can also collect the idiom or move to another one.
 * initView reads the idiom id and refer type, and initData then requests the detail. The analysis
 * observer stores the returned item and binds it on success, while the collect observer flips
 * isCollect and the star icon. The next button follows the item's next_idiomid, and
 * NextIdiomHandler cycles through an id list passed in the arguments.
 */
package com.garrilix.ttqs.ui.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.core.view.isGone
import androidx.lifecycle.Observer
import com.garrilix.common.app.appViewModel
import com.garrilix.common.bean.IdiomItem
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.Status
import com.garrilix.common.network.PageViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.ttqs.R
import com.garrilix.ttqs.databinding.FragmentToolIdiomAnalysisBinding
import com.garrilix.ttqs.viewmodel.ToolIdiomAnalysisViewModel
import unnamed.click
import unnamed.applyPadding
import unnamed.ActivityUtils

/**
 * 成语详情
 *
 */
class ToolIdiomAnalysisFragment :
    BaseDbFragment<ToolIdiomAnalysisViewModel, FragmentToolIdiomAnalysisBinding>(),
    PageViewModel {

    /**
     * -1 means no id; a null id is also saved as -1 in onSaveInstanceState.
     */
    private var idiomId: Int? = -1
    private var referType: Int? = -1
    private var idiomItem: IdiomItem? = null
    /**
     * Filled from the IDIOM_ID_LIST and IDIOM_SELECT_POSITION arguments; while the list is null,
     * NextIdiomHandler does nothing.
     */
    private var idList: ArrayList<String>? = null
    private var selectPosition = 0

    override fun createObserver() {
        mViewModel.analysisResult.observe(this, Observer {
            mDatabind.callback = it
            if (isDetachedOrDestroyed) return@Observer

            // idiomItem is replaced whenever data is present, even when the status is not SUCCESS,
            // but only SUCCESS rebinds the views.
            val result = it?.data ?: return@Observer
            idiomItem = result.info
            when (it.status) {
                Status.SUCCESS -> {
                    isCollect = idiomItem?.is_collection
                    bindIdiom(idiomItem)
                }
                else -> {
                }
            }
        })
        mViewModel.collectResult.observe(this, Observer {
            if (isDetachedOrDestroyed) return@Observer
            // A non-null result counts as success and flips the state: for example, a null
            // isCollect counts as not collected, so it becomes 1 and the collect_success toast is
            // shown.
            if (it != null) {
                val hintRes = if (isCollect != 1) {
                    isCollect = 1
                    R.string.collect_success
                } else {
                    isCollect = 0
                    R.string.unCollect_success
                }
                ToastHelper.showToast(getString(hintRes))
                val resId = if (isCollect == 1) {
                    R.mipmap.icon_star_selected
                } else {
                    R.mipmap.icon_star_normal
                }
                mDatabind.ivCollect.setImageResource(resId)
                // Sets the app-wide collectState to true after every successful toggle, in either
                // direction.
                appViewModel().collectState().value = true
            } else {
                // On failure isCollect is left unchanged, and the toast names the direction that
                // was attempted.
                val hintRes = if (isCollect != 1) {
                    R.string.collect_fail
                } else {
                    R.string.unCollect_fail
                }
                ToastHelper.showToast(getString(hintRes))
            }
        })
    }

    /**
     * Both null and 0 count as not collected when deciding the toggle direction.
     */
    private var isCollect: Int? = 0

    inner class NextIdiomHandler {
        fun onNextClick() {
            if (idList == null) return
            // Wraps around: with three ids and position 2, the next position is 0.
            selectPosition = if (selectPosition + 1 < idList!!.size) {
                selectPosition + 1
            } else {
                0
            }
            // Keeps idiomId in step for collecting and saving; an id that is not numeric gives
            // null, which is saved as -1, while the request still uses the raw string.
            idiomId = idList!![selectPosition].toIntOrNull()
            mViewModel.requestIdiomDetail(idList!![selectPosition], referType.toString())
        }
    }


    override fun initData() {
        // The fragment itself becomes the binding's page view model, so reloadData requests the
        // current idiom again.
        mDatabind.setViewModel(this)
        loadIdiom()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.handler = NextIdiomHandler()
        mDatabind.layoutDefaultPage.root
            .setBackgroundColor(Color.WHITE)
        adjustStatusBar()

        initClickEvents()
        initReferType(savedInstanceState)
        initIdiomId(savedInstanceState)
        arguments?.let {
            idList = it.getStringArrayList("IDIOM_ID_LIST")
            selectPosition = it.getInt("IDIOM_SELECT_POSITION")
        }
    }

    override fun onResume() {
        super.onResume()
        ActivityUtils.setLightStatusBar(activity)
    }

    /**
     * The saved values are only read back when the arguments yield -1.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.apply {
            putInt("idiom_id", idiomId ?: -1)
            putInt("idiom_refer_type", referType ?: -1)
            super.onSaveInstanceState(this)
        }
    }

    override fun reloadData() {
        loadIdiom()
    }

    private fun initReferType(savedInstanceState: Bundle?) {
        // When arguments is null, referType becomes null rather than -1, so the saved state is not
        // consulted and the request later sends "null".
        referType = arguments?.getInt("idiom_refer_type", -1)
        // 应对Fragment重建的极端情况
        if (referType == -1) {
            savedInstanceState?.run {
                referType = getInt("idiom_refer_type", -1)
            }
        }
    }

    private fun initIdiomId(savedInstanceState: Bundle?) {
        idiomId = arguments?.getInt("idiom_id", -1)
        // 应对Fragment重建的极端情况
        if (idiomId == -1) {
            savedInstanceState?.run {
                idiomId = getInt("idiom_id", -1)
            }
        }
    }

    private fun bindIdiom(idiomItem: IdiomItem?) {
        mDatabind.layoutOneIdiom.apply {
            tvWord1.text = idiomItem?.word1
            tvWord2.text = idiomItem?.word2
            tvWord3.text = idiomItem?.word3
            tvWord4.text = idiomItem?.word4
        }
        mDatabind.tvPinyin.text = idiomItem?.pinyin
        // The star icon follows the item's own is_collection flag, not isCollect.
        val starRes = if (idiomItem?.is_collection == 1) {
            R.mipmap.icon_star_selected
        } else {
            R.mipmap.icon_star_normal
        }
        mDatabind.ivCollect.setImageResource(starRes)
        mDatabind.tvStatementContent.text = idiomItem?.shiyi
        mDatabind.tvSynonymContent.text = idiomItem?.thesaurus//近义词
        //近义词
        mDatabind.gpSynonym.isGone = idiomItem?.thesaurus.isNullOrEmpty()
        //反义词
        mDatabind.tvAntonymContent.text = idiomItem?.antonym
        // Each group is hidden when its text is null or empty.
        mDatabind.gpAntonym.isGone = idiomItem?.antonym.isNullOrEmpty()
    }

    private fun adjustStatusBar() {
        ActivityUtils.setStatusBarTransparent(activity)
        mDatabind.flStatusBar.applyPadding(
            top = ActivityUtils.getStatusBarHeight(activity)
        )
    }

    private fun initClickEvents() {
        mDatabind.ivBack.click { requireActivity().finish() }
        mDatabind.tvBtnNext.click {
            // Without a next id the shown idiom stays.
            idiomId = idiomItem?.next_idiomid ?: return@click
            loadIdiom()
        }
        // Collects by the current idiomId, which the next button and the list handler keep in step
        // with the displayed idiom.
        mDatabind.ivCollect.click { mViewModel.requestCollectIdiom(idiomId.toString()) }
    }

    private fun loadIdiom() {
        // A null id or refer type is sent as the string "null".
        mViewModel.requestIdiomDetail(idiomId.toString(), referType.toString())
    }
}

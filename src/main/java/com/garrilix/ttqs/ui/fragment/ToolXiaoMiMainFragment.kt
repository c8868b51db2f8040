/*
 * Shows a daily idiom card with a favourite star, plus a four-column grid of idioms, all filled
 * from one dictionary-home request made through ToolDictionaryViewModel. The request runs on the
 * first onResume after each view creation and again whenever reloadData is called. Results arrive
 * through two LiveData observers. homeResult fills the card and the grid, and collectResult flips
 * the local favourite state. The star sends a collect request with the daily idiom's id, and
 * tapping a grid item opens ToolIdiomAnalysisFragment with every id in the list and the tapped
 * position.
 */
package com.garrilix.ttqs.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garrilix.common.bean.ToolCollectIdiomBean
import com.garrilix.common.bean.ToolDictionaryHomeBean
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.ApiResult
import com.garrilix.common.network.PageViewModel
import com.garrilix.common.network.Status
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.mvvm.utils.decoration.GridSpacingItemDecoration
import com.garrilix.ttqs.R
import com.garrilix.ttqs.databinding.FragmentToolXiaomiMainBinding
import com.garrilix.ttqs.ui.adapter.ToolDictionaryIdiomAdapter
import com.garrilix.ttqs.viewmodel.ToolDictionaryViewModel
import unnamed.ActivityUtils
import unnamed.DensityUtil
import unnamed.StatusBarPaddingHelper
import unnamed.click

class ToolXiaoMiMainFragment : BaseDbFragment<ToolDictionaryViewModel, FragmentToolXiaomiMainBinding>(),
    PageViewModel {
    /**
     * Cleared in onCreateView, so a view that is recreated, for example on returning from the back
     * stack, loads its data again exactly once, in onResume.
     */
    private var dataLoaded = false
    /**
     * Holds the last payload that had data; the star click reads its day_one_info id, so before
     * the first load a click does nothing.
     */
    private var dayIdiomResult: ToolDictionaryHomeBean.Result? = null
    /**
     * Mirrors is_collection: 1 means collected, and any other value, null included, counts as not
     * collected. It is flipped locally by onCollectResult and is not fetched again afterwards.
     */
    private var isCollect: Int? = 0

    // 成语词语列表适配器
    private val toolDictionaryIdiomAdapter by lazy { ToolDictionaryIdiomAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataLoaded = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        ActivityUtils.setStatusBarLightMode(activity)
        if (!dataLoaded) {
            loadDictionaryHome()
            dataLoaded = true
        }
    }

    /**
     * Repeats the same request without touching dataLoaded.
     */
    override fun reloadData() {
        loadDictionaryHome()
    }

    private fun loadDictionaryHome() {
        mViewModel.requestDictionaryHome()
    }

    private fun onDayIdiomLoaded(data: ApiResult<ToolDictionaryHomeBean.Result>?) {
        //发送到DataBinding内，以便在Xml中进行值判断
        mDatabind.callback = data
        // A null payload returns early and keeps the previous dayIdiomResult and views. A payload
        // with data is stored whatever its status, but the views are filled only on SUCCESS.
        if (isViewDestroyed()) return
        if (data?.data == null) return
        dayIdiomResult = data.data
        when (data.status) {
            Status.SUCCESS -> {
                //DayOneInfo
                val dayOneInfo = dayIdiomResult?.day_one_info
                // If day_one_info is null, isCollect becomes null, and onCollectResult then treats
                // the next toggle as a collect.
                isCollect = dayOneInfo?.is_collection
                with(mDatabind.layoutOneIdiom) {
                    tvWord1.text = dayOneInfo?.word1
                    tvWord2.text = dayOneInfo?.word2
                    tvWord3.text = dayOneInfo?.word3
                    tvWord4.text = dayOneInfo?.word4
                }
                mDatabind.tvPinyin.text = dayOneInfo?.pinyin
                //收藏
                val isCollection = dayOneInfo?.is_collection == 1
                // For example, is_collection 1 shows the selected star, while 0 or a missing value
                // shows the normal star.
                mDatabind.ivCollect.setImageResource(if (isCollection) R.mipmap.icon_star_selected else R.mipmap.icon_star_normal)
                mDatabind.tvStatementContent.text = dayOneInfo?.shiyi
                mDatabind.tvSynonymContent.text = dayOneInfo?.thesaurus
                // Each group is shown only when its text is neither null nor empty.
                mDatabind.gpSynonym.isVisible = dayOneInfo?.thesaurus.isNullOrEmpty().not()
                mDatabind.tvAntonymContent.text = dayOneInfo?.antonym
                mDatabind.gpAntonym.isVisible = dayOneInfo?.antonym.isNullOrEmpty().not()
                // 适配器
                toolDictionaryIdiomAdapter.setList(dayIdiomResult?.cy_list)
            }

            else -> {
            }
        }
    }

    /**
     * A non-null result means the toggle succeeded and flips the state. For example, with
     * isCollect 1 it becomes 0, the uncollect-success toast appears and the normal star is set. A
     * null result shows the failure message for whichever action was attempted and leaves
     * isCollect unchanged.
     */
    private fun onCollectResult(collectResult: ToolCollectIdiomBean.Result?) {
        if (isViewDestroyed()) {
            return
        }
        if (collectResult != null) {
            if (isCollect == 1) {
                isCollect = 0
                ToastHelper.show(getString(R.string.unCollect_success))
                mDatabind.ivCollect.setImageResource(R.mipmap.icon_star_normal)
            } else {
                isCollect = 1
                ToastHelper.show(getString(R.string.collect_success))
                mDatabind.ivCollect.setImageResource(R.mipmap.icon_star_selected)
            }
        } else {
            val msg = if (isCollect == 1) {
                getString(R.string.unCollect_fail)
            } else {
                getString(R.string.collect_fail)
            }
            ToastHelper.show(msg)
        }
    }

    /**
     * 初始化状态栏
     */
    private fun initStatusBar(){
        ActivityUtils.setFullScreen(activity)
        // The screen is set to full screen, so the content draws under the status bar; padding
        // flStatusBar by the status bar height keeps its content below the bar.
        StatusBarPaddingHelper.applyTopPadding(mDatabind.flStatusBar, ActivityUtils.getStatusBarHeight(activity))
    }

    /**
     * 初始化 RecyclerView
     */
    private fun initRecyclerView() {
        mDatabind.rvIdiom.apply {
            // The span count of 4 matches the first argument of the spacing decoration, which uses
            // 27dp converted to pixels.
            layoutManager = GridLayoutManager(requireContext(), 4)
            addItemDecoration(
                GridSpacingItemDecoration(
                    4,
                    DensityUtil.dp(27).toInt(),
                    false
                )
            )
            adapter = toolDictionaryIdiomAdapter
        }
    }

    // item 点击
    private fun onIdiomItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = toolDictionaryIdiomAdapter.getItem(position)
        // The ids are collected in adapter order, so IDIOM_SELECT_POSITION indexes IDIOM_ID_LIST
        // directly. For example, tapping the third item sends position 2, and idiomIds[2] is that
        // item's id.
        val idiomIds = arrayListOf<String>().apply {
            for (i in toolDictionaryIdiomAdapter.data.indices) {
                add(toolDictionaryIdiomAdapter.data[i].id.toString())
            }
        }
        BaseReplaceFragmentActivity.start(
            ToolIdiomAnalysisFragment(), activity, bundleOf(
                Pair("idiom_refer_type", 1),
                Pair("idiom_id", item.id),
                Pair("IDIOM_ID_LIST", ArrayList(idiomIds)),
                Pair("IDIOM_SELECT_POSITION", position)
            )
        )
    }

    /**
     * 初始化 事件
     */
    private fun initEvent() {
        toolDictionaryIdiomAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view, position -> this.onIdiomItemClick(adapter, view, position)
        }
        mDatabind.ivCollect.click {
            // Returns from the click when no data has loaded yet, so no request is sent.
            val dayOneInfo = dayIdiomResult?.day_one_info ?: return@click
            mViewModel.requestCollectIdiom(dayOneInfo.id.toString())
        }
    }

    override fun createObserver() {
        // Both observers are bound to the fragment's own lifecycle rather than the view's, so they
        // can fire while no view exists; each handler checks isViewDestroyed.
        mViewModel.homeResult.observe(this) { data -> onDayIdiomLoaded(data)
        }
        mViewModel.collectResult.observe(this){data->onCollectResult(data)
        }
    }

    override fun initData() {
        // The binding's viewModel variable receives this fragment itself, not mViewModel.
        mDatabind.setViewModel(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Gives the default-page layout a white background in place of whatever the layout sets.
        mDatabind.layoutDefaultPage.root.setBackgroundColor(Color.WHITE)
        initStatusBar()
        initRecyclerView()
        initEvent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

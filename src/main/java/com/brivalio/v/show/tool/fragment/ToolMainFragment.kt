/*
 * Shows a tabbed pager whose tabs come from a news-type list loaded over the network. initData
 * asks ToolMainViewModel for the list, createObserver watches newsTypesLiveData, and each delivery
 * goes to populateTabs. That method refills the fragments and titles lists given to the pager and
 * indicator in initView, then notifies both of them.
 */
package com.brivalio.v.show.tool.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garrilix.common.model.videoshow.NewsTypeNameModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.initFragmentPager
import com.garrilix.mvvm.ext.initMagicIndicator
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.FragmentToolMainBinding
import com.brivalio.v.show.tool.viewmodel.ToolMainViewModel
import unnamed.ActivityUtils

class ToolMainFragment : BaseDbFragment<ToolMainViewModel, FragmentToolMainBinding>() {

    /**
     * fragments and titles stay index-aligned: entry i of each comes from the same tab, and both
     * are cleared and refilled together.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    override fun layoutId(): Int {
        return R.layout.fragment_tool_main
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel

        ActivityUtils.setTransparentStatusBar(activity)

        mDatabind.vpNews.initFragmentPager(this, fragments)
        mDatabind.magicIndicator.initMagicIndicator(mDatabind.vpNews, titles, false, 2)
    }

    /**
     * tab数据加载成功后再添加到magic indicator和ViewPager2上
     */
    private fun populateTabs(list: List<NewsTypeNameModel.Result.Tap>) {
        // The rebuild is skipped once the view is destroyed, because the steps below touch views
        // held by mDatabind.
        if (!isViewDestroyed()) {
            // A second delivery of the list (a recreated view) replaces the tabs.
            titles.clear()
            fragments.clear()
            list.indices.forEach { i ->
                titles.add(list[i].name.toString())
                fragments.add(NewsTypeListFragment.newInstance(list[i].key))
            }
            mDatabind.magicIndicator.navigator.notifyDataSetChanged()
            mDatabind.vpNews.adapter?.notifyDataSetChanged()
            // ViewPager2 rejects a limit of 0, so keep at least one page off screen
            mDatabind.vpNews.offscreenPageLimit = (fragments.size - 1).coerceAtLeast(1)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()

        // The observer is tied to the view lifecycle, so it stops with the view and is registered
        // again on a recreated one.
        mViewModel.newsTypesLiveData.observe(viewLifecycleOwner) { list ->
            populateTabs(list)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
        // The result of this request reaches populateTabs through newsTypesLiveData.
        mViewModel.requestGetNewsTypeNameList()
    }
}

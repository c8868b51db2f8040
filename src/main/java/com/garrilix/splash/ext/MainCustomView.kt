/*
 * Builds the bottom-level pagers for the main screens as extension functions on ViewPager2, each
 * disabling swipes and installing a FragmentStateAdapter tied to the given activity.
 * initPagerFromTabList uses a rebuilt tab list that can drop the red-envelope page according to
 * the remote app config, and remembers that list in a file-level variable that getTabFragments()
 * hands out. The other three builders use fixed page counts and create a fresh tool fragment per
 * position. Callers must build the main pager before reading getTabFragments(), which is empty
 * until then.
 */
package com.garrilix.splash.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.garrilix.ttqs.ui.fragment.ToolAllusionFragment
import com.garrilix.ttqs.ui.fragment.ToolFindFragment
import com.garrilix.ttqs.ui.fragment.ToolQuizFragment
import com.garrilix.ttqs.ui.fragment.ToolVideoFragment
import com.garrilix.ttqs.ui.fragment.ToolXiaoMiMainFragment
import com.brivalio.v.show.plays.fragment.RedEnvelopesFragment
import com.brivalio.v.show.tool.fragment.ToolUserFragment
import com.brivalio.v.show.ui.fragment.ClockInFragment
import com.brivalio.v.show.ui.fragment.HomeDrawVideoFragment
import com.brivalio.v.show.ui.fragment.OneDayWorldFragment
import com.brivalio.v.show.ui.fragment.WithdrawDepositFragment
import unnamed.AdSwitchConfig

/**
 * The pages of the last pager built: each pager gets new Fragment instances, since a fragment
 * belongs to one activity's manager; getTabFragments() reads this list.
 */
private fun newTabFragments(): MutableList<Fragment> = mutableListOf(
    HomeDrawVideoFragment(), RedEnvelopesFragment(),
    OneDayWorldFragment(), ClockInFragment(),  WithdrawDepositFragment()
)
/**
 * Starts empty and is replaced, not appended to, on each initPagerFromTabList call.
 */
private var tabFragments: MutableList<Fragment> = mutableListOf()

fun ViewPager2.initPagerFromTabList(activity: FragmentActivity):ViewPager2{
    tabFragments = newTabFragments()
    // A null appConfig makes this comparison false, so the red-envelope tab stays unless the
    // config explicitly says 0.
    if (AdSwitchConfig.appConfig?.is_show_qhb_tab==0){
        // 只移除第一个红包页，移除后立即结束遍历
        run loop@{
            // Returning right after remove stops the loop before it walks the modified list any
            // further, so at most one page is dropped.
            tabFragments.forEach {
                if (it is RedEnvelopesFragment){
                    tabFragments.remove(it)
                    return@loop
                }
            }
        }
    }
    apply {
        // Swiping is off, so pages change only when code sets the current item.
        isUserInputEnabled = false
        // Keeps every page alive off screen: 5 pages normally, 4 once the red-envelope page is
        // removed.
        offscreenPageLimit = tabFragments.size
        adapter = object : FragmentStateAdapter(activity) {
            // This pager's own pages, whatever a later pager builds.
            private val pages = tabFragments
            override fun getItemCount(): Int {
                return pages.size
            }
            override fun createFragment(position: Int): Fragment {
                // Positions past the list get a blank Fragment instead of an index exception.
                return if (position<pages.size){
                    pages[position]
                }else
                    Fragment()
            }
        }
    }
    return this
}
/**
 * Exposes the live list from the latest build, so callers see the same instances the main pager
 * shows.
 */
fun getTabFragments():List<Fragment> = tabFragments

/**
 * Each createFragment call builds a new instance, and any position past 1 falls to the user page.
 */
fun ViewPager2.initThreeTabPager(activity: FragmentActivity):ViewPager2{
    apply {
        isUserInputEnabled = false
        // A limit of 3 matches the item count, keeping all three pages created.
        offscreenPageLimit = 3
        adapter = object : FragmentStateAdapter(activity) {
            override fun getItemCount(): Int {
                return 3
            }
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> ToolXiaoMiMainFragment()
                    1 -> ToolAllusionFragment()
                    else -> ToolUserFragment()
                }
            }
        }
    }
    return this
}

/**
 * Four-page variant with quiz, video, find and user pages, where position 3 or higher maps to the
 * user page.
 */
fun ViewPager2.initFindPager(activity: FragmentActivity):ViewPager2{
    apply {
        isUserInputEnabled = false
        offscreenPageLimit = 4
        adapter = object : FragmentStateAdapter(activity) {
            override fun getItemCount(): Int {
                return 4
            }
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> ToolQuizFragment()
                    1 -> ToolVideoFragment()
                    2 -> ToolFindFragment()
                    else -> ToolUserFragment()
                }
            }
        }
    }
    return this
}

/**
 * Same shape as initFindPager, with the main and allusion pages in slots 1 and 2.
 */
fun ViewPager2.initAllusionPager(activity: FragmentActivity):ViewPager2{
    apply {
        isUserInputEnabled = false
        offscreenPageLimit = 4
        adapter = object : FragmentStateAdapter(activity) {
            override fun getItemCount(): Int {
                return 4
            }
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> ToolQuizFragment()
                    1 -> ToolXiaoMiMainFragment()
                    2 -> ToolAllusionFragment()
                    else -> ToolUserFragment()
                }
            }
        }
    }
    return this
}

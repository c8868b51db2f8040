package com.garrilix.mvvm.ext

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

/**
 * Long press on the items named by [ids] (in menu order) is swallowed, so the bar shows no
 * tooltip for them.
 */
fun BottomNavigationView.setNavigationItemIds(ids: List<Int>) {
    // Child 0 of the bar is the menu view; its children are the items in menu order.
    val menuView = getChildAt(0) as ViewGroup
    // ids[i] is looked up in item i only. Ids beyond the item count are skipped.
    ids.indices.forEach { index ->
        menuView.getChildAt(index)?.findViewById<View>(ids[index])?.setOnLongClickListener { true }
    }
}

/** The same as setNavigationItemIds. */
fun BottomNavigationView.setupBottomNavigation(ids: MutableList<Int>) = setNavigationItemIds(ids)

/**
 * Pages of [fragment] from the list [fragments]; the list may grow later and the adapter is then
 * told of it.
 */
fun ViewPager2.initFragmentPager(fragment: Fragment, fragments: ArrayList<Fragment>): ViewPager2 {
    adapter = object : FragmentStateAdapter(fragment) {
        // The size is read on each call, so the count follows the list as it is.
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment = fragments[position]
    }
    return this
}

/**
 * Tabs named by [titles] above [viewPager]: a tap selects the page, a page change selects the tab.
 * [adjustMode] shares the width among the tabs, else they scroll; [lineHeight] (dp) is the line
 * under the selected tab.
 */
fun MagicIndicator.initMagicIndicator(viewPager: ViewPager2, titles: List<String>, adjustMode: Boolean, lineHeight: Int): MagicIndicator {
    val tabs = LinearLayout(context)
    // dp to px, truncated: 2 dp at density 3 gives 6 px.
    val line = (lineHeight * resources.displayMetrics.density).toInt()
    val navigator = object : HorizontalScrollView(context), IPagerNavigator {
        // Kept so a rebuild of the tabs keeps the current selection.
        private var selected = 0
        // The tabs are built when the navigator is attached to the indicator.
        override fun onAttachToMagicIndicator() = notifyDataSetChanged()
        override fun onDetachFromMagicIndicator() {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageSelected(position: Int) {
            selected = position
            for (i in 0 until tabs.childCount) {
                val tab = tabs.getChildAt(i) as TextView
                tab.typeface = if (i == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                // The selected tab gets a bar of its own text colour, tab.width wide and line px
                // high. Before the first layout tab.width is 0.
                tab.setCompoundDrawables(null, null, null, if (i == position) android.graphics.drawable.ColorDrawable(tab.currentTextColor).apply { setBounds(0, 0, tab.width, line) } else null)
            }
        }
        override fun notifyDataSetChanged() {
            tabs.removeAllViews()
            titles.forEachIndexed { i, title ->
                val tab = TextView(context)
                tab.text = title
                tab.gravity = Gravity.CENTER
                // The padding grows with the line: a 6 px line gives 48 px on each side.
                tab.setPadding(line * 4 + 24, 0, line * 4 + 24, 0)
                // Changing the page fires the pager callback below, which selects the tab.
                tab.setOnClickListener { viewPager.currentItem = i }
                // With adjustMode each tab has width 0 and weight 1, so all tabs share the width
                // equally.
                tabs.addView(tab, if (adjustMode) LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                else LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
            // Clamps to a valid index. With no titles, -1 becomes 0, and the loop meets no tabs.
            onPageSelected(selected.coerceAtMost(titles.size - 1).coerceAtLeast(0))
        }
    }
    // Stretches the tab row to the scroll view's width, so the weights have room to share.
    navigator.isFillViewport = adjustMode
    navigator.addView(tabs, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    setNavigator(navigator)
    // Page events go to the indicator, which passes them on to the navigator.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
            this@initMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        override fun onPageSelected(position: Int) = this@initMagicIndicator.onPageSelected(position)
        override fun onPageScrollStateChanged(state: Int) = this@initMagicIndicator.onPageScrollStateChanged(state)
    })
    return this
}

/*
 * Shows a view pager driven by a bottom navigation bar whose tab count depends on a config flag
 * read from AdSwitchConfig. When the flag equals 1, four menu items are added and the pager is set
 * up by initAllusionPager. Otherwise three items are added, the last id is dropped from
 * navigationIds, and the pager is set up by initThreeTabPager. initView binds the view model and
 * then runs setupNavigation, after which onNavigationItemSelected maps each menu id to a pager
 * index. The back key is caught so that a confirmation dialog decides whether the activity
 * finishes.
 */
package com.garrilix.splash.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.navigation.NavigationBarView
import com.garrilix.mvvm.base.BaseDbActivity
import com.garrilix.mvvm.ext.setupBottomNavigation
import com.garrilix.splash.R
import com.garrilix.splash.databinding.ActivityToolMain2Binding
import com.garrilix.splash.ext.initAllusionPager
import com.garrilix.splash.ext.initThreeTabPager
import com.garrilix.splash.viewmodel.MainViewModel
import com.brivalio.v.show.ui.dialog.ExitToRetainDialog
import unnamed.ActivityUtils
import unnamed.AdSwitchConfig

@Route(path = "/library_mvvm/ToolMainActivity2")
class ToolMainActivity2 : BaseDbActivity<MainViewModel, ActivityToolMain2Binding>(),
    NavigationBarView.OnItemSelectedListener {
    /**
     * Captured when the activity is constructed, so setupNavigation uses the flag's value from
     * that moment.
     */
    private var shortDatiIsView = AdSwitchConfig.config.short_dati_is_view == 1
    /**
     * The order must match the menu and pager page order, and navigation_four must stay last
     * because the three-tab branch removes the final element.
     */
    private val navigationIds: MutableList<Int> =
        mutableListOf(
            R.id.navigation_main,
            R.id.navigation_second,
            R.id.navigation_third,
            R.id.navigation_four
        )

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setupNavigation() {
        mDatabind.bottomNavigation.apply {
            // Both branches add items, attach icons and pass the id list to setupBottomNavigation;
            // only the pager setup and the item count differ.
            if (shortDatiIsView) {
                mDatabind.viewPager.initAllusionPager(this@ToolMainActivity2)
                menu.apply {
                    // All items use group 0 and order 0, so they appear in insertion order and the
                    // add sequence sets the tab order.
                    add(
                        0,
                        R.id.navigation_main,
                        0,
                        resources.getString(R.string.main_tool_navigation_main)
                    )
                    add(
                        0,
                        R.id.navigation_second,
                        0,
                        resources.getString(R.string.main_tool_navigation_five)
                    )
                    add(
                        0,
                        R.id.navigation_third,
                        0,
                        resources.getString(R.string.main_tool_navigation_six)
                    )
                    add(
                        0,
                        R.id.navigation_four,
                        0,
                        resources.getString(R.string.main_tool_navigation_four)
                    )

                    // Icons are looked up by id after all items are added, so each id must already
                    // have been added to the menu above.
                    findItem(R.id.navigation_main).setIcon(
                        resources.getDrawable(
                            R.drawable.bottom_navigation_main_tool,
                            null
                        )
                    )
                    findItem(R.id.navigation_second).setIcon(
                        resources.getDrawable(
                            R.drawable.bottom_navigation_second_hw_tool,
                            null
                        )
                    )
                    findItem(R.id.navigation_third).setIcon(
                        resources.getDrawable(
                            R.drawable.bottom_navigation_third_hw_tool,
                            null
                        )
                    )
                    findItem(R.id.navigation_four).setIcon(
                        resources.getDrawable(
                            R.drawable.bottom_navigation_four_tool,
                            null
                        )
                    )
                }
                setupBottomNavigation(navigationIds)
            } else {
                mDatabind.viewPager.initThreeTabPager(this@ToolMainActivity2)
                menu.apply {
                    // In three-tab mode each id carries the label and icon that the next id has in
                    // four-tab mode, for example navigation_main shows main_tool_navigation_five,
                    // yet it still selects pager page 0.
                    add(
                        0,
                        R.id.navigation_main,
                        0,
                        resources.getString(R.string.main_tool_navigation_five)
                    )
                    add(
                        0,
                        R.id.navigation_second,
                        0,
                        resources.getString(R.string.main_tool_navigation_six)
                    )
                    add(
                        0,
                        R.id.navigation_third,
                        0,
                        resources.getString(R.string.main_tool_navigation_four)
                    )

                    findItem(R.id.navigation_main).setIcon(
                        resources.getDrawable(
                            R.drawable.bottom_navigation_second_hw_tool,
                            null
                        )
                    )
                    findItem(R.id.navigation_second).setIcon(
                        resources.getDrawable(
                            R.drawable.bottom_navigation_third_hw_tool,
                            null
                        )
                    )
                    findItem(R.id.navigation_third).setIcon(
                        resources.getDrawable(
                            R.drawable.bottom_navigation_four_tool,
                            null
                        )
                    )
                }
                // Drops navigation_four, so [main, second, third, four] becomes [main, second,
                // third], matching the three items just added.
                navigationIds.removeAt(navigationIds.size - 1)
                setupBottomNavigation(navigationIds)
            }
            // A null tint list shows the drawables in their own colours instead of the bar's tint.
            itemIconTintList = null
            setOnItemSelectedListener(this@ToolMainActivity2)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The view model is bound before the navigation is built.
        mDatabind.viewModel = mViewModel
        ActivityUtils.fitStatusBar(this)
        setupNavigation()
    }

    //退出
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Only the release of the back key is handled; returning true consumes it, so the activity
        // stays open unless the dialog's confirm callback calls finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            ExitToRetainDialog(this, "确定退出当前APP吗？", {
                finish()
            }).show()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    @SuppressLint("ResourceAsColor")
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Page indices assume pages are in the same order as navigationIds; in three-tab mode
        // navigation_four has no menu item, so index 3 is not reached from the bar.
        when (item.itemId) {
            R.id.navigation_main -> {
                mDatabind.viewPager.setCurrentItem(0, false)
                return true
            }

            R.id.navigation_second -> {
                mDatabind.viewPager.setCurrentItem(1, false)
                return true
            }

            R.id.navigation_third -> {
                mDatabind.viewPager.setCurrentItem(2, false)
                return true
            }

            R.id.navigation_four -> {
                mDatabind.viewPager.setCurrentItem(3, false)
                return true
            }
        }
        // Returning false for an unknown id leaves that item unselected.
        return false
    }
}

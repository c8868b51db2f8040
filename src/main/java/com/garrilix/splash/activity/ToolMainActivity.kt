/*
 * Hosts a four-tab screen where a bottom navigation bar switches the pages of a view pager set up
 * by initFindPager. initView binds the view model, applies immersive mode, clears icon tinting and
 * registers this activity as the item listener with the ids in tabIds. Each selected id then maps
 * to a fixed pager index. Releasing the back key opens an exit confirmation instead of closing the
 * screen directly.
 */
package com.garrilix.splash.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.navigation.NavigationBarView
import com.garrilix.mvvm.base.BaseDbActivity
import com.garrilix.mvvm.ext.setNavigationItemIds
import com.garrilix.splash.R
import com.garrilix.splash.databinding.ActivityToolMainBinding
import com.garrilix.splash.ext.initFindPager
import com.garrilix.splash.viewmodel.MainViewModel
import com.brivalio.v.show.ui.dialog.ExitToRetainDialog
import unnamed.ActivityUtils

@Route(path = "/library_mvvm/ToolMainActivity")
class ToolMainActivity : BaseDbActivity<MainViewModel, ActivityToolMainBinding>(),NavigationBarView.OnItemSelectedListener{

    /**
     * Fixed order of the four bar item ids handed to setNavigationItemIds; the pager indices in
     * onNavigationItemSelected follow this order.
     */
    private val tabIds = listOf(
        R.id.navigation_main,
        R.id.navigation_second,
        R.id.navigation_third,
        R.id.navigation_four
    )


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm=mViewModel
        ActivityUtils.immersive(this)
        mDatabind.bottomNavigation.itemIconTintList= null
        mDatabind.viewPager.initFindPager(this)
        mDatabind.bottomNavigation.setOnItemSelectedListener(this)
        mDatabind.bottomNavigation.setNavigationItemIds(tabIds)
    }

    /**
     * Consumes the back key on release; only confirming the dialog finishes the activity.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            val exitDialog = ExitToRetainDialog(this, "确定退出当前APP吗？") {
                finish()
            }
            exitDialog.show()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }
    @SuppressLint("ResourceAsColor")
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Each branch returns true straight from the function, which selects the item, while an
        // unknown id yields false so the bar keeps its current selection.
        return when (item.itemId) {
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

            else -> false
        }
    }
}

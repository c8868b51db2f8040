/*
 * Hosts the main screen: a view pager whose pages are switched by a bottom navigation bar, with
 * the bar's item ids kept in tabIds so that an item's position in that list is its pager index.
 * initView restores saved tab state, registers with EventBus, drops the red-envelope tab when the
 * app config hides it, wires the bar, then requests version info and starts a repeating red-point
 * poll. onDestroy cancels that poll and unregisters. Shared app-level LiveData drives tab switches
 * and badge counts coming from fragments, and an EventBus event can open the new-user red-packet
 * dialog. onSaveInstanceState writes the tab state that initView reads back.
 */
package com.garrilix.splash.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.navigation.NavigationBarView
import com.garrilix.common.app.AppContext
import com.garrilix.common.app.appViewModel
import com.garrilix.common.event.NewerRedEvent
import com.garrilix.common.helper.TabHelper
import com.garrilix.mvvm.base.BaseDbActivity
import com.garrilix.mvvm.ext.setNavigationItemIds
import com.garrilix.splash.R
import com.garrilix.splash.databinding.ActivityMainBinding
import com.garrilix.splash.dialog.NewUserRedPacketDialog
import com.garrilix.splash.ext.initPagerFromTabList
import com.garrilix.splash.viewmodel.MainViewModel
import com.lxj.xpopup.XPopup
import com.brivalio.v.show.ui.dialog.ExitToRetainDialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityUtils
import unnamed.DensityUtil
import unnamed.AppVersionUtils
import unnamed.SpUtils
import unnamed.UpdateDialog
import unnamed.mAppConfigBean

/**
 * @description:首页类
 */
@Route(path = "/library_mvvm/MainActivity")
class MainActivity : BaseDbActivity<MainViewModel, ActivityMainBinding>(),NavigationBarView.OnItemSelectedListener{


    /**
     * 红包 tab 是否显示
     */
    private var isShowRedEnvelopeTab = true

    /**
     * 保存用户选中的Tab
     */
    private var tabPosition = 0

    /**
     * Most recent badge text view with a positive count; showTabBadge hides it before adding the
     * next one.
     */
    private var badgeView: TextView? = null
    /**
     * Subscribes to the app-level tab-index and badge-count streams and to the update-info result,
     * and each callback acts on the bound views.
     */
    override fun createObserver() {

        // 与 Fragment 之间的联动（Tab 页切换）
        appViewModel.tabIndexLiveData.observeInActivity(this) { index ->
            mDatabind.viewPager.setCurrentItem(index, false)
            // 处理 BottomNavigationView 图标的切换高亮
            if (index == 0) {
                mDatabind.bottomNavigation.selectedItemId = R.id.navigation_main
            } else {
                // Non-zero indices only move the pager; the bar highlight changes just when the
                // index equals the flow tab index, which selects navigation_fifth.
                val flowTabIndex = TabHelper.getFlowTabIndex()
                if (index == flowTabIndex) {
                    mDatabind.bottomNavigation.selectedItemId = R.id.navigation_fifth
                }
            }
        }
        // 与 Fragment 之间的联动（更新红色气泡数）
        appViewModel.badgeCountLiveData.observeInActivity(this) { num ->
            // 流程进行中时不显示气泡
            if (isFlowRunning()) {
                return@observeInActivity
            }
            // Picks the bar position of navigation_third: index 2 when all five items are shown,
            // index 1 once initView has removed navigation_second.
            val badgePosition = if (!isShowQhbTab()) {
                1
            } else {
                2
            }
            showTabBadge(badgePosition, num)
        }
        // Shows the update dialog only when info is present and its version differs from the
        // installed version code, and isFlowRunning allows it.
        mViewModel.getUpdateInfo().observe(this) { info ->
            if (info!=null&&info.version != AppVersionUtils.getVersionCode()) {
                if (!isFlowRunning()) {
                        UpdateDialog().show(this@MainActivity,info)
                }
            }
        }
    }
    /**
     * Writes the visibility into the shared config only when it changes; since the field starts as
     * true, restoring true from saved state leaves the config untouched.
     */
    private fun updateRedEnvelopeTab(isShow: Boolean) {
        if (isShowRedEnvelopeTab != isShow) {
            mAppConfigBean.is_show_qhb_tab = if (isShow) 1 else 0
            isShowRedEnvelopeTab = isShow
        }
    }

    private fun showNewUserRedPacket() {
        // A user counts as new only when userData.isNew is non-null and non-zero; users who are
        // not new, or whose KEY_NEW_USER_RED flag is already set, skip the dialog and get a tab
        // switch request with value 4 instead.
        if ((mAppConfigBean.userData?.isNew ?: 0) == 0 || SpUtils.getBoolean("KEY_NEW_USER_RED", false)) {
            appViewModel.tabSwitchLiveData.value = 4
            return
        }
        val userData = mAppConfigBean.userData
        // The dialog ignores back presses and outside touches, so it closes only through its own
        // controls.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                NewUserRedPacketDialog(
                    this,
                    userData
                )
            )
            .show()
    }
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables", "RestrictedApi")
    private fun showTabBadge( position: Int, num: Int) {
        try {
            // Hides the previous badge before inflating a new one, and removes the item's earlier
            // badge, because each call adds another view to the item.
            badgeView?.visibility = View.GONE
            val bottomNavigationMenuView =
                (mDatabind.bottomNavigation.getChildAt(0) as BottomNavigationMenuView)
            val itemView =
                bottomNavigationMenuView.getChildAt(position) as BottomNavigationItemView
            itemView.findViewById<View>(R.id.tv_badge)?.let { itemView.removeView(it.parent as View) }
            val badgeView = LayoutInflater.from(this)
                .inflate(R.layout.layout_badge_view, bottomNavigationMenuView, false)
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Offsets the badge 32dp from the bottom and 8dp from the left, converted to pixels
            // for this screen's density.
            lp.bottomMargin = DensityUtil.dp2px(this, 32f)
            lp.leftMargin = DensityUtil.dp2px(this, 8f)
            itemView.addView(badgeView, lp)
            val tvBadge: TextView = badgeView.findViewById(R.id.tv_badge)
            tvBadge.text = "$num"
            // A count of zero or below still inflates the badge but hides it, and badgeView keeps
            // pointing at the earlier badge.
            if (num <= 0) {
                tvBadge.visibility = View.GONE
            } else {
                this.badgeView = tvBadge
            }
        } catch (e: Exception) {
            // Any exception from the casts or view lookups, for example a position past the last
            // item, is only logged, and the bar is left as it is.
            e.printStackTrace()
        }
    }
    private fun loadAppConfig() {
        // Sends the installed version code as a string; the answer arrives through getUpdateInfo,
        // which createObserver observes.
        mViewModel.requestNewVersion(AppVersionUtils.getVersionCode().toString())
        startRedPointPolling()
    }


    /**
     * Handle of the polling coroutine, kept so onDestroy can cancel it.
     */
    private var redPointPolling: Job? = null

    private fun startRedPointPolling() {
        // Runs outside the activity lifecycle; onDestroy cancels it.
        redPointPolling = GlobalScope.launch {
            //轮询查询数据
            repeat(250000) {
                // Every 15 seconds asks the view model for the task red-point count; 250000 rounds
                // at 15 s each is about 43 days before the loop ends on its own.
                delay(15000)
                mViewModel?.requestGetTaskRedPointNum()
            }
        }
    }
     /**
      * Returns a constant false, so the badge and update-dialog guards that call it never skip.
      */
     private fun isFlowRunning(): Boolean {
        return false
    }

    /**
     * 是否显示红包 tab
     */
    private fun isShowQhbTab(): Boolean {
        // A config value of 1 shows the red-envelope tab; any other value hides it.
        return mAppConfigBean.is_show_qhb_tab == 1
    }

    /**
     * Restores saved state before building the bar, because the item removal and background color
     * below depend on the restored values.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            updateRedEnvelopeTab(savedInstanceState.getBoolean("is_show_red_envelope_entry", true))
            tabPosition = savedInstanceState.getInt("tab_checked_position_for_flow", 0)
        }
        // The guard avoids registering the same subscriber twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mDatabind.vm = mViewModel
        mDatabind.viewPager.initPagerFromTabList(this)
        // A null tint keeps the menu icons' own colors instead of tinting them.
        mDatabind.bottomNavigation.itemIconTintList = null
        if (!isShowQhbTab()) {
            // Removing the id from tabIds as well keeps each remaining item's list index equal to
            // its pager page; for example, navigation_third becomes index 1.
            tabIds.remove(R.id.navigation_second)
            mDatabind.bottomNavigation.menu.removeItem(R.id.navigation_second)
        }
        // Tab 0 gets the first-tab background color and every other tab gets white, matching
        // onNavigationItemSelected.
        mDatabind.bottomNavigation.setBackgroundColor(
            if (tabPosition == 0) Color.parseColor("#161211") else Color.parseColor(
                "#FFFFFF")
        )
        mDatabind.bottomNavigation .setOnItemSelectedListener(this)
        mDatabind.bottomNavigation .setNavigationItemIds(tabIds)
        ActivityUtils.immersive(this)
        // Clears the return-to-first-tab flag at startup so that a stale value cannot trigger
        // onResume.
        SpUtils.putBoolean("去刷视频赚收益", false)
        loadAppConfig()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops the GlobalScope loop, which would otherwise keep calling the view
        // model after the activity is gone.
        redPointPolling?.cancel()
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }
    /**
     * Consumes the back key on release and shows a confirm dialog; only its confirm callback
     * finishes the activity.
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
    /**
     * The order sets each item's pager index; initView may remove navigation_second, shifting the
     * later entries down by one.
     */
    private val tabIds = mutableListOf(
        R.id.navigation_main,
        R.id.navigation_second,
        R.id.navigation_third,
        R.id.navigation_fourth,
        R.id.navigation_fifth
    )

    @SuppressLint("ResourceAsColor")
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // indexOf returns -1 when the id is not listed; onSaveInstanceState stores 0 in that case.
        val currentTabIndex = tabIds.indexOf(item.itemId)
        tabPosition = currentTabIndex
        if (item.itemId == R.id.navigation_main) {
            AppContext.setEnabled(false)
            mDatabind.viewPager.setCurrentItem(0, false)
            mDatabind.bottomNavigation.setBackgroundColor(Color.parseColor("#161211"))
            return true
        }
        // 其余 tab 按其在 tabIds 中的位置切换页面
        tabIds.forEachIndexed { index, id ->
            if (item.itemId == id) {
                AppContext.setEnabled(false)
                mDatabind.viewPager.setCurrentItem(index, false)
                mDatabind.bottomNavigation.setBackgroundColor(Color.parseColor("#FFFFFF"))
                if (item.itemId == R.id.navigation_fifth) {
                    appViewModel.tabSelectLiveData.value = 1
                }
                return true
            }
        }
        // Returning false leaves the bar's selection unchanged.
        return false
    }
    /**
     * Runs on the main thread; it ignores null events and events that arrive while the activity is
     * finishing or destroyed, and opens the red-packet flow only when isShow is exactly true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyShowNewerRedEvent(event: NewerRedEvent?) {
        if (isFinishing ||isDestroyed || event == null) {
            return
        }
        if (event.isShow == true) {
            showNewUserRedPacket()
        }
    }

    @SuppressLint("ResourceType")
    override fun onResume() {
        super.onResume()
        AppContext.setEnabled(false)
        // Another screen sets this flag to bring the user back to the first tab when they return
        // here, once.
        if(SpUtils.getBoolean("去刷视频赚收益", false)){
            SpUtils.putBoolean("去刷视频赚收益", false)
            mDatabind.viewPager.setCurrentItem(0, false)
            mDatabind.bottomNavigation.selectedItemId = R.id.navigation_main
            mDatabind.bottomNavigation.setBackgroundColor(Color.parseColor("#161211"))
        }
    }
    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the tab visibility and position that initView reads back; a position of -1 from an
        // unknown item id is saved as 0.
        outState.putBoolean("is_show_red_envelope_entry", isShowQhbTab())
        tabPosition.takeIf { it != -1 }?.also { position ->
            outState.putInt("tab_checked_position_for_flow", position)
        } ?: outState.putInt("tab_checked_position_for_flow", 0)
        super.onSaveInstanceState(outState)
    }

    override fun layoutId(): Int {
        return R.layout.activity_main
    }

}

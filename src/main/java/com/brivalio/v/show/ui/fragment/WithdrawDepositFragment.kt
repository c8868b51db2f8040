/*
 * Runs the withdraw page: the user's nickname, avatar and ID, the balance and records, and a
 * container that switches between a red-paper tab and a gold-coin tab through `NavHelper`. Most
 * behaviour comes from app-wide events observed in `createObserver`. These events switch tabs, end
 * pull-to-refresh, trigger red-paper, gold-coin or balance reloads, update the user info, and show
 * a success dialog after a deposit. `initView` must build the `NavHelper` before any tab event
 * arrives. `onResume` reloads the balance each time and may show an interstitial ad, then records
 * the current date.
 */
package com.brivalio.v.show.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.common.app.appViewModel
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.magic.NavHelper
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.lxj.xpopup.XPopup
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.FragmentWithdrawDepositBinding
import com.brivalio.v.show.ui.dialog.DepositSuccessDialog
import com.brivalio.v.show.viewmodel.WithdrawDepositViewModel
import unnamed.ActivityUtils
import unnamed.AdSwitchConfig
import unnamed.ImageLoader
import unnamed.SpUtils
import unnamed.StartupTracker
import unnamed.UserManager

class WithdrawDepositFragment :
    BaseDbFragment<WithdrawDepositViewModel, FragmentWithdrawDepositBinding>(),
    NavHelper.OnTabChangedListener<String> {

    /**
     * Created in `initView` with key 0 for `RedPaperFragment` and key 1 for `GoldCoinFragment`.
     * Being `lateinit`, any tab switch before `initView` runs would throw
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var mNavHelper: NavHelper<String>

    override fun createObserver() {
        // 监听tab切换事件
        appViewModel.tabSelectEvent.observeInFragment(this) {
            // Event value 0 selects red paper and 1 selects gold coin; any other value is ignored.
            // A fresh `WithdrawActions` is used each time, which is harmless because it has no
            // fields.
            when (it) {
                0->{
                    WithdrawActions().selectRedPaperTab()
                }
                1->{
                    WithdrawActions().selectGoldCoinTab()
                }
            }
        }
        // 监听红包提现成功
        appViewModel.redPaperEvent.observeInFragment(this) {
            if (isPageDestroyed()) return@observeInFragment
            // This event only ends the pull-to-refresh spinner started by the listener in
            // `initView`.
            mDatabind.refreshLayout.finishRefresh()
        }
        //监听提现成功后触发刷新
        appViewModel.redPaperRefreshEvent.observeInFragment(this) {
            mViewModel.refreshRedPaper()
        }
        //监听金币提现刷新
        appViewModel.balanceEvent.observeInFragment(this) {
            mViewModel.refreshGoldCoin()
        }
        //用户信息
        appViewModel.userInfoEvent.observeInFragment(this) {
            if (isPageDestroyed()) return@observeInFragment
            // The nickname and avatar have two writers: this app-wide event (`nickName`/`avatar`)
            // and the view model's `userInfo` (`user.uname`/`user.pic`). Whichever arrives last is
            // what shows.
            mViewModel.nickName.value = "昵称：${it.nickName}"
            ImageLoader.loadImage(activity, it.avatar, mDatabind.ivHead)
        }
        //用户信息
        mViewModel.userInfo.observe(viewLifecycleOwner) {
            if (isPageDestroyed()) return@observe
            mViewModel.nickName.value = "昵称：${it.user.uname}"
            ImageLoader.loadImage(activity, it.user.pic, mDatabind.ivHead)
        }
        //提现成功后刷新余额并弹出提示
        appViewModel.depositEvent.observeInFragment(this){
            if (isPageDestroyed()) return@observeInFragment
            mViewModel.loadBalance()
            activity?.let {
                // The dialog can only be closed from inside itself, since back press and outside
                // touches are disabled, and it is destroyed once dismissed.
                XPopup.Builder(it)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(DepositSuccessDialog(it))
                    .show()
            }
        }
        appViewModel.userInfoRequestEvent.observeInFragment(this){
            mViewModel.loadBalance()
        }
    }

    override fun initData() {
        mViewModel.userId.value = "ID: ${UserManager.getInstance().userId}"
        mViewModel.loadRecords()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ActivityUtils.setupStatusBar(activity)
        mDatabind.setClick(WithdrawActions())
        mDatabind.setViewModel(mViewModel)
        mNavHelper = NavHelper(
            activity,
            R.id.flFragment,
            childFragmentManager,
            this
        )
        // 初始化Fragment并设置默认参数
        mNavHelper.add(
            0,
            NavHelper.Tab(RedPaperFragment::class.java, "")
        )
        mNavHelper.add(
            1,
            NavHelper.Tab(GoldCoinFragment::class.java, "")
        )
        // Selecting tab 1 and then tab 0 leaves red paper as the chosen tab. Unlike
        // `selectRedPaperTab`, this does not set the `flSwitch` background or `redPaperTab`, so
        // those keep their layout and view-model defaults.
        mNavHelper.performClickMenu(1)
        mNavHelper.performClickMenu(0)
        mDatabind.refreshLayout.setOnRefreshListener {
            // The refresh reloads both balance and records; the spinner is stopped only by
            // `redPaperEvent`.
            mViewModel.loadBalance()
            mViewModel.loadRecords()
        }
        // The initial avatar comes from the app config, or an empty string when any part of the
        // config is missing. The user-info observers replace it later.
        val userPic = AdSwitchConfig.appConfig?.userData?.pic ?: ""
        ImageLoader.loadImage(activity, userPic, mDatabind.ivHead)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_withdraw_deposit
    }

    override fun onResume() {
        super.onResume()
        // 每次界面可见时刷新余额
        mViewModel.loadBalance()
        // The ad shows when either check fails. For example, if condition 16 is met and
        // `KEY_ENTER_WITHDRAW` already holds a value, nothing shows. If the key is empty, ad 1012
        // shows and the key is set to the current date, so later resumes depend only on condition
        // 16.
        if (!StartupTracker.isConditionMet(16) || TextUtils.isEmpty(SpUtils.getString("KEY_ENTER_WITHDRAW", ""))) {
            showInterstitialAd(1012)
            SpUtils.putString("KEY_ENTER_WITHDRAW", StartupTracker.getCurrentDate())
        }
    }

    /**
     * Tab切换回调
     */
    override fun onTabChanged(
        currentSelectedInfo: NavHelper.Tab<String>,
        lastSelectedInfo: NavHelper.Tab<String>
    ) {
    }

    /**
     * 直接显示插屏广告
     */
    private fun showInterstitialAd(code: Int) {
        InterFullSinglePresenter
            .getInstance(mActivity)
            .showAd(code, null, mActivity)
    }

    /**
     * 数据绑定相关事件
     */
    inner class WithdrawActions {
        fun openUserSetting() {
            BaseReplaceFragmentActivity.start(
                UserSettingFragment(),
                activity
            )
        }

        /**
         * Both tab selectors switch the child fragment, the switch background and the
         * `redPaperTab` flag together, so they stay in step.
         */
        fun selectRedPaperTab() {
            mNavHelper.performClickMenu(0)
            mDatabind.flSwitch.setBackgroundResource(R.drawable.switch_red_paper_bg)
            mViewModel.redPaperTab.value = true
        }

        fun selectGoldCoinTab() {
            mNavHelper.performClickMenu(1)
            mDatabind.flSwitch.setBackgroundResource(R.drawable.switch_gold_coin_bg)
            mViewModel.redPaperTab.value = false
        }

        fun openIncomeStatement() {
            val url = SpUtils.getStringOrNull("INCOME_STATEMENT_URL")
            // With no stored URL, or an empty one, the tap does nothing.
            if (TextUtils.isEmpty(url)) {
                return
            }
            val intent = Intent(
                activity,
                WebViewActivity::class.java
            )
            val bundle = Bundle()
            // The web page opens with the title "收益说明", `Task` set to "Login" and `isShowClose`
            // set to false.
            bundle.putString("Url", url)
            bundle.putString("Title", "收益说明")
            bundle.putString("Task", "Login")
            bundle.putBoolean("isShowClose", false)
            intent.putExtras(bundle)
            startActivity(intent)
        }

    }
}

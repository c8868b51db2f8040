/*
 * Shows a daily check-in grid, a progress summary and one action button whose label and behaviour
 * depend on actionState (0, 1 or 2). Data is reloaded through the ViewModel on resume, on
 * pull-to-refresh, after a reward claim and one second after a matching EventBus message. The
 * clockInData observer fills the adapter and caches nowId and guiZeUrl, which the click handlers
 * later read. EventBus registration happens in initView and is undone in onDestroy, so the
 * subscriber stays active across view recreation.
 */
package com.brivalio.v.show.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.common.app.AppContext
import com.garrilix.common.app.getAppViewModel
import com.garrilix.common.event.MessageEvent
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.brivalio.v.show.R
import com.brivalio.v.show.adapter.ClockInAdapter
import com.brivalio.v.show.databinding.FragmentClockInBinding
import com.brivalio.v.show.ui.dialog.ClockInRewardDialog
import com.brivalio.v.show.ui.dialog.ClockInTipsDialog
import com.brivalio.v.show.viewmodel.ClockInViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdRequestBuilder
import unnamed.AdRewardCallback
import unnamed.AppExecutor
import unnamed.CalendarHelper
import unnamed.CalendarReminder
import unnamed.ReminderFailureHelper
import unnamed.SpUtils
import unnamed.StartupTracker
import unnamed.ToastUtils
import unnamed.UiTask

class ClockInFragment : BaseDbFragment<ClockInViewModel, FragmentClockInBinding>() {

    private val clockInAdapter by lazy { ClockInAdapter() }
    /**
     * Stays -1 until clockInData delivers result.isNowId, and claimReward is skipped in both click
     * paths while it is still -1.
     */
    private var nowId: Int = -1
    /**
     * Empty until data arrives; showRuleDialog does nothing while it is empty.
     */
    private var guiZeUrl = "" // 打卡规则
    /**
     * Together with switchDelayMs this throttles onSwitchClick: a click within 4000 ms of the last
     * accepted one goes to the else branch.
     */
    private var lastClickTime: Long = 0
    private var switchDelayMs: Long = 4000

    override fun layoutId(): Int = R.layout.fragment_clock_in

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel

        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The saved state is applied before the listener is attached, so restoring it does not
        // persist the value or request permission again.
        mDatabind.switchToggle.isChecked = SpUtils.getBoolean("添加提醒", false)
        mDatabind.switchToggle.setOnCheckedChangeListener { buttonView, isChecked ->
            SpUtils.putBoolean("添加提醒", isChecked)
            // The preference is written before the permission request, so it keeps the toggle's
            // value even when permission is denied. Request code 39321 is the one matched in
            // onRequestPermissionsResult.
            CalendarReminder().requestCalendarPermission(39321, this,isChecked)
        }
        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.loadData()
        }
        setupRecyclerView()
    }

    @SuppressLint("CheckResult")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            39321 -> {
                // Returns early when isHostGone reports true, before activity is used.
                if (isHostGone()) return
                // Only the first grant result is checked; an empty array counts as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The reminder lookup runs on the io scheduler. When no reminder exists, the
                    // permission request is issued again with enabled set to true.
                    Observable.create<Boolean> { emitter ->
                        if (!CalendarHelper.hasReminders(activity)) {
                            CalendarReminder().requestCalendarPermission(39321, this, true)
                            emitter.onNext(true)
                        } else {
                            emitter.onNext(false)
                        }
                    }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { saveValue ->

                        }

                } else {
                    // 用户拒绝授权
                    ReminderFailureHelper.showFailure(activity)
                }
            }
        }
    }
    override fun initData() {
        // Only the banner is prepared here; the check-in data loads from onResume.
        prepareBannerContainer()

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()

        mViewModel.clockInData.observe(viewLifecycleOwner) { result ->
            if (isHostGone()) return@observe

            // Ends the pull-to-refresh indicator on every emission, including loads started by
            // onResume or by a reward claim.
            mDatabind.refreshLayout.finishRefresh()

            // With fewer than two entries the adapter is left as it was, and the previous items
            // stay on screen.
            if (result.dakaList.size >= 2) {
                clockInAdapter.setList(result.dakaList)
                // The last entry is switched to item type 1 and given a span of 2. In the 4-column
                // grid, that entry takes half a row.
                clockInAdapter.data[clockInAdapter.data.size-1].itemType = 1
                clockInAdapter.data[clockInAdapter.data.size-1].spanSize = 2
                clockInAdapter.notifyDataSetChanged()
                // The lookup reads spanSize from the adapter's data each time the layout asks, so
                // later changes to spanSize take effect.
                clockInAdapter.setGridSpanSizeLookup { gridLayoutManager, viewType, position ->
                    clockInAdapter.data[position].spanSize
                }
            }

            mViewModel.continuousDaysText.value = "已经连续打卡 ${result.lXDaka} 天"
            mViewModel.successText.value = "今日已有 ${result.successNum} 人打卡成功"
            mViewModel.progressText.value = "${result.jindu.start}/${result.jindu.end}"
            // Integer arithmetic: start 3 and end 7 give 300 / 7 = 42 percent.
            mViewModel.progressPercent.value = result.jindu.start * 100 / result.jindu.end

            // These values are cached for the item click handler, onActionClick and
            // showRuleDialog.
            nowId = result.isNowId
            guiZeUrl = result.guiZeUrl
        }


        mViewModel.rewardResult.observe(viewLifecycleOwner) { result ->
            if (isHostGone()) return@observe
            // Reloads first, so the grid reflects the claim while the dialog is open.
            mViewModel.loadData()

            activity?.let { activity ->
                val builder = XPopup.Builder(activity)
                // The dialog can only be closed from inside it, and it is destroyed when
                // dismissed.
                builder.dismissOnBackPressed(false)
                builder.dismissOnTouchOutside(false)
                builder.shadowBgColor(Color.parseColor("#dd000000"))
                builder.isDestroyOnDismiss(true)
                val popupView: BasePopupView = ClockInRewardDialog(activity, result.gold.toString())
                builder.asCustom(popupView)
                popupView.show()
            }
            // Moves the button to state 2, which the actionState observer renders with the third
            // label.
            mViewModel.actionState.value = 2
        }


        // Maps each state to a label and a background; any other value leaves both unchanged.
        mViewModel.actionState.observe(viewLifecycleOwner) { state ->
            val button = mDatabind.btnAction
            when (state) {
                0 -> {
                    mViewModel.actionButtonText.value = "去打卡"
                    button.setBackgroundResource(R.drawable.shape_go_clock_in)
                }
                1 -> {
                    mViewModel.actionButtonText.value = "领取奖励"
                    button.setBackgroundResource(R.drawable.shape_get_clock_in)
                }
                2 -> {
                    mViewModel.actionButtonText.value = "赚收益"
                    button.setBackgroundResource(R.drawable.shape_go_clock_in)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.loadData()
        // The interstitial shows when outside the 15-day window or when no date is stored. Inside
        // the window only the first resume shows it; after that the stored date blocks it. Outside
        // the window it shows on every resume.
        if (!StartupTracker.isWithinDays(15) || TextUtils.isEmpty(SpUtils.getString("KEY_ENTER_DK",""))) {
            showInterstitialAd(1011)
            SpUtils.putString("KEY_ENTER_DK",StartupTracker.getCurrentDate())
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun setupRecyclerView() {

        // The grid has four columns; per-item width comes from the span lookup set in
        // createObserver.
        mDatabind.clockInList.setupAdapter(
            GridLayoutManager(context, 4),
            clockInAdapter,
            false,
        )
        // The current-day item follows the same actionState rules as the action button. Other
        // items respond by status: 0, 2 and 3 each show a toast, and any other status does
        // nothing.
        clockInAdapter.setOnItemClickListener { adapter, view, position ->

            // 当天的打卡项按当前操作状态处理
            if (clockInAdapter.data[position].isNow) {
                when(mViewModel.actionState.getValue()){
                    0 -> {
                        //去打卡
                        ToastUtils.showShort("任务未完成，继续加油哦")
                    }
                    1 -> {
                        //领取奖励
                        if (nowId!=-1){
                            mViewModel.claimReward(nowId.toString())
                        }
                    }
                    2 -> {
                        //赚收益
                        ToastUtils.showShort("奖励已领取")
                    }
                }

            }else{

                when (clockInAdapter.data[position].status) {
                    0 -> ToastUtils.showShort("打卡天数不足，继续加油哦")
                    2 -> ToastUtils.showShort("奖励已领取")
                    3 -> ToastUtils.showShort("奖励已过期，请及时领取")
                }
            }
        }
    }


    inner class ProxyClick() {
        /** 打卡规则 */
        fun showRuleDialog() {

            // Leaves quietly when the fragment has no activity.
            val hostActivity = activity ?: return
            if (isHostGone()||TextUtils.isEmpty(guiZeUrl)) return

            val builder = XPopup.Builder(hostActivity)
            builder.dismissOnBackPressed(false)
            builder.dismissOnTouchOutside(false)
            builder.isDestroyOnDismiss(true)
            val popupView: BasePopupView = ClockInTipsDialog(hostActivity, guiZeUrl)
            builder.asCustom(popupView)

            popupView.show()
        }
        fun onSwitchClick() {
            val currentTimeMillis =  System.currentTimeMillis()
            // An accepted click disables the switch, records the time and re-enables it on the
            // main thread after switchDelayMs.
            if ((currentTimeMillis - lastClickTime > switchDelayMs)){
                mDatabind.switchToggle.isClickable = false
                ToastUtils.showShort("正在修改日历提醒，请稍后")
                lastClickTime = currentTimeMillis
                if(!mDatabind.switchToggle.isClickable) {
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(switchDelayMs)
                        mDatabind.switchToggle.isClickable = true
                    }
                }

            }else{
                // A click inside the throttle window makes the switch clickable again at once.
                mDatabind.switchToggle.isClickable = true
            }
        }

        /** 操作按钮 */
        fun onActionClick() {
            // Uses the same state values as the actionState observer.
            when(mViewModel.actionState.getValue()){
                0 -> {//去打卡
                    // Requests a reward ad with type 19000 and scene 1048, the same pair that
                    // onDpRewardEvent filters on before reloading.
                    val presenter = BestInterFullRewardAdPresenter.getInstance(requireActivity())
                    val request = AdRequestBuilder(requireActivity(), 19000)
                    request.setScene(1048, "", "")
                    request.setExtra(null)
                    presenter.showAd(requireActivity(), request.build(), object : AdRewardCallback(request) {})
                }
                1 -> {//领取奖励
                    if (nowId!=-1){
                        mViewModel.claimReward(nowId.toString())
                    }
                }
                2 -> {//赚收益
                    // Writes to the app-wide tabIndex, so the host switches to tab 0.
                    getAppViewModel().tabIndex.value = 0
                }
            }
        }
    }
    /**
     * 全屏插屏广告
     */
    private fun showInterstitialAd(id:Int) {
        // 单插屏页面
        InterFullSinglePresenter.getInstance(mActivity).showAd(id,null, mActivity)
    }

    /** 执行延时任务 */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onDpRewardEvent(event: MessageEvent) {
        // Delivered on the main thread in posting order. Events arriving after the host is gone
        // are dropped.
        if (isHostGone()) return
        if (mViewModel == null) return

        // 打卡广告事件，延时刷新数据
        if (event.type == 19000 && event.code == 1048) {
            // The one-second delay is followed by a second isHostGone check, because the fragment
            // may be gone by the time the task runs.
            AppExecutor.postDelayed(object :UiTask(){
                override fun run() {
                    if (isHostGone()) return
                    mViewModel?.loadData()
                }

            },1000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the guarded register in initView; the guards keep repeated initView
        // calls from registering twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
    /**
     * Banner 广告容器
     */
    private fun prepareBannerContainer() {
        // 判断是否显示广告
        val enable = AppContext.instance.isEnabled()
        // Banner setup continues only when isEnabled returns false.
        if (enable) return

        // Banner 广告
        val adPresenter = AdPresenter.getInstance(context as Activity)
        adPresenter.configure(false, "去打卡", "")
        adPresenter.showBanner(context as Activity, mDatabind.flExpressContainer)
    }
}

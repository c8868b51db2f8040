package com.garrilix.common.app

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import unnamed.UserInfo

/**
 * The app-wide view model: the news screens send each other. Where a writer and its reader use
 * different names for one piece of news, both names lead to the same LiveData.
 */
class AppViewModel : BaseViewModel() {
    /** The main tab to show; written as tabIndex, switchTab and toVideoEvent(). */
    val tabIndexLiveData = EventLiveData<Int>()
    /**
     * All three names return the same instance, so a value posted through any of them reaches
     * observers of all three.
     */
    val tabIndex get() = tabIndexLiveData
    val switchTab get() = tabIndexLiveData
    fun toVideoEvent() = tabIndexLiveData

    /** The task badge count; written as taskRedCount and taskRedPointNum. */
    val badgeCountLiveData = EventLiveData<Int>()
    val taskRedCount get() = badgeCountLiveData
    val taskRedPointNum get() = badgeCountLiveData

    /** The home page's event (0 reward ad, 1 refresh, 2 pause, 3 resume, 4 next popup). */
    val eventLive = EventLiveData<Int>()
    /**
     * Both names are eventLive itself, so the codes in its comment apply whichever name is used.
     */
    val newUserLiveData get() = eventLive
    val tabSwitchLiveData get() = eventLive

    /** The withdraw tab was entered (1); read as the withdraw guide's event. */
    val tabSelectLiveData = EventLiveData<Int>()

    /** The withdraw page's own tab (0 red paper, 1 gold coin); written as coinCount. */
    val tabSelectEvent = EventLiveData<Int>()
    val coinCount get() = tabSelectEvent

    /** The WeChat user; read as userInfoEvent. */
    val userInfoLiveData = EventLiveData<UserInfo>()
    val userInfo get() = userInfoLiveData
    val userInfoEvent get() = userInfoLiveData

    /** A withdrawal went through; read as depositEvent. */
    val withdrawSuccess = EventLiveData<Boolean>()
    val depositEvent get() = withdrawSuccess

    /**
     * phoneBindState is the same LiveData under a second name.
     */
    val phoneBindStatus = EventLiveData<Boolean>()
    val phoneBindState get() = phoneBindStatus

    val redPaperEvent = EventLiveData<Boolean>()
    val redPaperRefreshEvent = EventLiveData<Boolean>()
    val balanceEvent = EventLiveData<Boolean>()
    val userInfoRequestEvent = EventLiveData<Boolean>()

    /**
     * A plain MutableLiveData keeps its last value and hands it to each new observer.
     */
    private val collect = MutableLiveData<Boolean>()
    fun collectState() = collect

    val dpTabTitle = MutableLiveData<String>()
    val dpTabIndex = MutableLiveData<Int>()
}

/** The one app-wide view model, under the names its callers use. */
val appViewModel: AppViewModel get() = AppContext.instance.viewModel

fun appViewModel(): AppViewModel = appViewModel

fun getSharedViewModel(): AppViewModel = appViewModel

class AppKT {
    companion object {
        /**
         * Reads through appViewModel on every call rather than keeping its own reference.
         */
        val eventLive get() = appViewModel.eventLive
        val txGuideLive get() = appViewModel.tabSelectLiveData
    }
}

package com.brivalio.v.show.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.WithdrawalBean
import com.garrilix.common.bean.userbean.MeFragmentResult
import com.garrilix.common.model.videoshow.RedPaperModel
import com.garrilix.common.network.mvvm.CompletionCallback
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.RequestManager

/**
 * The withdraw page: the nickname and id its layout shows, and which tab is chosen (the red-packet
 * tab first); the user, the balances and the withdrawal records as the server has them.
 */
class WithdrawDepositViewModel : BaseViewModel() {
    val nickName = MutableLiveData<String>()
    val userId = MutableLiveData<String>()
    /**
     * Starts true, so the red-packet tab shows first.
     */
    val redPaperTab = MutableLiveData(true)

    /** The user (nickname, avatar). */
    val userInfo = MutableLiveData<MeFragmentResult>()

    /** "我的余额 x元", shown under the avatar. */
    val balance = MutableLiveData<String>()

    /** The red-packet and yuanbao balances, which the two tabs read. */
    val withdrawInfo = MutableLiveData<RedPaperModel.Result>()

    /** The withdrawal records. */
    val records = MutableLiveData<WithdrawalBean>()

    fun loadBalance() {
        RequestManager.get(this).getUserInfo(CompletionCallback({
            it?.let { userInfo.value = it }
        }))
        // Two separate requests, whose results can arrive in either order.
        refreshRedPaper()
    }

    fun loadRecords() {
        RequestManager.get(this).getWithdrawal(CompletionCallback({
            // A null result keeps the previous records.
            it?.let { records.value = it }
        }))
    }

    fun refreshRedPaper() {
        RequestManager.get(this).getWithdrawInfo(CompletionCallback({
            it?.let {
                withdrawInfo.value = it
                // For example, gold "12.50" shows as "我的余额 12.50元".
                balance.value = "我的余额 ${it.gold}元"
            }
        }))
    }

    /**
     * One request serves both tabs, so refreshing either reloads both balances.
     */
    fun refreshGoldCoin() = refreshRedPaper()
}

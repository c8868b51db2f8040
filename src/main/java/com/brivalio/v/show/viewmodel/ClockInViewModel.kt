package com.brivalio.v.show.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.videoshow.ClockInModel
import com.garrilix.common.model.videoshow.ClockInRewardModel
import com.garrilix.common.network.mvvm.CompletionCallback
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.RequestManager
import unnamed.ToastUtils

/**
 * The clock-in page: the texts and the progress its layout binds. The page writes them under its
 * own names, which lead to the same LiveData.
 */
class ClockInViewModel : BaseViewModel() {
    val dateText = MutableLiveData<String>()
    val countText = MutableLiveData<String>()
    val signInText = MutableLiveData<String>()
    val progress = MutableLiveData<Int>()
    val totalText = MutableLiveData<String>()

    /**
     * These return the same LiveData objects, not copies, so a write under either name reaches the
     * layout.
     */
    val continuousDaysText get() = countText
    val successText get() = dateText
    val progressText get() = totalText
    val progressPercent get() = progress
    val actionButtonText get() = signInText

    /** The week as the server has it. */
    val clockInData = MutableLiveData<ClockInModel.Result>()

    /** A claimed day's reward. */
    val rewardResult = MutableLiveData<ClockInRewardModel.Result>()

    /** The action button: 0 go clock in (reward video), 1 claim the reward, 2 claimed. */
    val actionState = MutableLiveData<Int>()

    fun loadData() {
        RequestManager.get(this).getClockInList(CompletionCallback({
            // A null result changes nothing. With no day marked isNow, actionState keeps its last
            // value.
            it?.let { result ->
                clockInData.value = result
                // Today's day: 2 clocked in, 1 clock-in video watched and reward waiting, else 0.
                result.dakaList.firstOrNull { day -> day.isNow }?.let { today ->
                    actionState.value = when (today.status) {
                        // Any status other than 1 or 2 counts as 0.
                        2 -> 2
                        1 -> 1
                        else -> 0
                    }
                }
            }
        }))
    }

    fun claimReward(id: String) {
        RequestManager.get(this).getClockInReward(id, RequestManagerFailKT({
            // A null reward leaves rewardResult unset. A failure only shows the server's message.
            it?.let { rewardResult.value = it }
        }, {
            ToastUtils.show(it.errMsg)
        }))
    }
}

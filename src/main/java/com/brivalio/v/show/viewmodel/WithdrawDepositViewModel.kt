package com.brivalio.v.show.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The withdraw page: the nickname and id its layout shows, and which tab is chosen (the red-packet
 * tab first).
 */
class WithdrawDepositViewModel : BaseViewModel() {
    val nickName = MutableLiveData<String>()
    val userId = MutableLiveData<String>()
    val redPaperTab = MutableLiveData(true)
}

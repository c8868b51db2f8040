package com.brivalio.v.show.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The clock-in page: the texts and the progress its layout binds.
 */
class ClockInViewModel : BaseViewModel() {
    val dateText = MutableLiveData<String>()
    val countText = MutableLiveData<String>()
    val signInText = MutableLiveData<String>()
    val progress = MutableLiveData<Int>()
    val totalText = MutableLiveData<String>()
}

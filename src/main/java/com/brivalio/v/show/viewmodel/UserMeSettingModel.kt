package com.brivalio.v.show.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The settings pages: the user id their layout binds.
 */
class UserMeSettingModel : BaseViewModel() {
    val userId = MutableLiveData<String>()
}

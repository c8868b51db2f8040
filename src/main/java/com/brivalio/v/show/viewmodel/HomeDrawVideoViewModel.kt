package com.brivalio.v.show.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The video home page: the texts, html and visibilities its layout binds. The two html texts
 * start empty, as Html.fromHtml takes no null.
 */
class HomeDrawVideoViewModel : BaseViewModel() {
    val tipsVisible = MutableLiveData<Boolean>()
    val flagText = MutableLiveData<String>()
    val balanceVisible = MutableLiveData<Boolean>()
    val bottomText = MutableLiveData<String>()
    val yuanBaoCount = MutableLiveData<String>()
    val middleText = MutableLiveData<String>()
    val contentVisible = MutableLiveData<Boolean>()
    val tipsHtml = MutableLiveData("")
    val addYuanBaoText = MutableLiveData<String>()
    val addText = MutableLiveData<String>()
    val contentHtml = MutableLiveData("")
}

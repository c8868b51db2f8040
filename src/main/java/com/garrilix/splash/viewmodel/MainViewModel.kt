/*
 * Holds the main screen's two network calls. The red-point request copies a returned count into
 * the app-wide taskRedPointNum LiveData, and the version check stores a returned update bean for
 * the screen to observe through getUpdateInfo().
 */
package com.garrilix.splash.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.app.appViewModel
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.model.videoshow.TaskRedPointNumModel
import com.garrilix.common.network.mvvm.CompletionCallback
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.RequestManager

class MainViewModel : BaseViewModel() {

    fun requestGetTaskRedPointNum(){
        RequestManager.getInstance(this).request(RequestManagerFailKT<TaskRedPointNumModel.Result>({ data: TaskRedPointNumModel.Result? ->
                data?.let { result ->
                    val oldNum = appViewModel.taskRedPointNum.value
                    // A null response skips this block, leaving the shared count as it was.
                    val newNum = result.num

                    // 检查是否有变化
                    if (oldNum == null || oldNum != newNum) {
                        // Writes only on change: old 3, new 3 leaves it alone, so observers are
                        // not re-notified; old null or 3 with new 5 sets 5.
                        appViewModel.taskRedPointNum.value=result.num
                    }
                }
        }))
    }

    private val updateInfoLiveData = MutableLiveData<UpdateInfoBean>()

    fun requestNewVersion(version: String) {
        RequestManager.getInstance(this).checkVersion(version, CompletionCallback { updateInfoBean: UpdateInfoBean? ->
            updateInfoBean?.let {
                // A null bean keeps the last stored update info.
                updateInfoLiveData.value = it
            }
        })
    }

    /**
     * Returns the mutable LiveData itself, so holders can observe and also write it.
     */
    fun getUpdateInfo() = updateInfoLiveData

}

/*
 * Reports quiz answers and holds the right and wrong tallies in LiveData, both starting at 0.
 * After each report's callback runs, the counts are fetched again, so the tallies mirror
 * fetchQuizCount's response instead of being incremented locally.
 */
package com.garrilix.ttqs.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.network.mvvm.ApiService
import com.garrilix.common.network.mvvm.CompletionCallback
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolQuizViewModel : BaseViewModel() {
    private val request by lazy { ApiService() }
    val rightNum = MutableLiveData<Int>(0)
    val wrongNum = MutableLiveData<Int>(0)

    fun reportQuiz(isRight: Boolean) {
        request.reportQuizAnswer(isRight, CompletionCallback { requestQuizCount() })
    }

    fun requestQuizCount() {
        request.fetchQuizCount(CompletionCallback {
            it?.apply {
                rightNum.value = right_num
                wrongNum.value = wrong_num
            }
        })
    }
}

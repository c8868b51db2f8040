package com.garrilix.common.network.mvvm

import com.garrilix.common.model.videoshow.QuizCountModel

/**
 * The quiz's requests under the names ToolQuizViewModel calls: report an answer, read the totals.
 */
class ApiService {
    /**
     * Each ApiService builds its own RequestManager; nothing is shared between instances.
     */
    private val manager = RequestManager()

    fun reportQuizAnswer(isRight: Boolean, callback: RequestManager.RequestCallback<Any>) =
        manager.reportDatiNum(isRight, callback)

    fun fetchQuizCount(callback: RequestManager.RequestCallback<QuizCountModel.Result>) = manager.fetchDatiTj(callback)
}

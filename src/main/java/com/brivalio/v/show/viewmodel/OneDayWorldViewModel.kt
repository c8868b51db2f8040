/*
 * Keeps the task page's state in LiveData: the task list, hourly and task reward claims, and the
 * start-up red packet. Each request method calls a RequestManager endpoint and, on a non-null
 * response, sets the matching LiveData through its getter. Null responses are ignored. The getters
 * hand out the mutable objects themselves, so screens can both observe and write them. The aliases
 * at the end map the task page's names onto these same objects and requests, so both sets of names
 * share one state.
 */
package com.brivalio.v.show.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.HomeCircleRedBean
import com.garrilix.common.bean.TaskListBean
import com.garrilix.common.bean.WithdrawalBean
import com.garrilix.common.model.videoshow.TaskRedXiaoBean
import com.garrilix.common.network.mvvm.CompletionCallback
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.RequestManager

class OneDayWorldViewModel : BaseViewModel() {

    //上一个启动页面的传到code
    private var tidValueLiveData = MutableLiveData<String>()

    //上一个页面为任务页面的时候的传的返金币参数
    private var fcValueLiveData = MutableLiveData<String>()

    //任务列表
    private var taskListLiveData = MutableLiveData<TaskListBean>()

    //整点任务领取返回结果
    private var taskRedXiaoLiveData = MutableLiveData<TaskRedXiaoBean>()

    //开机红包领取返回结果
    private var withdrawalLiveData = MutableLiveData<WithdrawalBean>()

    //任务列表数据的返回结果
    private var taskRedLiveData = MutableLiveData<HomeCircleRedBean>()

    //开机时候点击金币的回去返回fc
    private var circleFcLiveData = MutableLiveData<String>()

    //任务小元宝红包领取的返回结果
    private var circleYuanBaoLiveData = MutableLiveData<HomeCircleRedBean>()


    fun getTaskRed(): MutableLiveData<HomeCircleRedBean> {
        return taskRedLiveData
    }

    fun getWithdrawal(): MutableLiveData<WithdrawalBean> {
        return withdrawalLiveData
    }

    fun getCircleFc(): MutableLiveData<String> {
        return circleFcLiveData
    }

    fun getCircleYuanBao(): MutableLiveData<HomeCircleRedBean> {
        return circleYuanBaoLiveData
    }

    /**
     * The red-packet result lands in taskRedLiveData, which is also what getRedPacketData returns.
     */
    fun requestTaskRed(tid: String, red_id: String, fc: String) {
        RequestManager.get(this).getTaskRed(
            tid, red_id, fc,
            CompletionCallback({
                it?.let {
                    getTaskRed().value = it
                }
            })
        )
    }

    //开机红包金币点击事件接口
    fun getFcValue(): MutableLiveData<String> {
        // Nothing in this class sets fcValueLiveData, so callers write it through this getter.
        return fcValueLiveData
    }

    //开机红包网络请求
    fun requestCircleYuanBao(fc: String) {
        // The fc value is passed through unchanged, and the result is exposed by both
        // getCircleYuanBao and getYuanbaoRewardData.
        RequestManager.get(this).getCircleYuanBao(
            fc,
            CompletionCallback({
                it?.let {
                    getCircleYuanBao().value = it
                }
            })
        )
    }

    fun getTaskRedXiao(): MutableLiveData<TaskRedXiaoBean> {
        return taskRedXiaoLiveData
    }

    //上一个启动页面的传到code
    fun getTidValue(): MutableLiveData<String> {
        // Like fcValue, this is only filled from outside the class.
        return tidValueLiveData
    }


    //开机红包
    fun requestWithdrawal() {
        // A non-null response fills withdrawalLiveData. A null response leaves the previous value
        // in place.
        RequestManager.get(this).getWithdrawal(
            CompletionCallback({
                it?.let {
                    getWithdrawal().value = it
                }
            })
        )
    }

    //获取任务列表
    fun requestTaskList() {
        // Each task list load updates two LiveData.
        RequestManager.get(this).getTaskList(
            CompletionCallback({
                it?.let {
                    getTaskList().value = it
                    // yb.msg_max is copied into circleFcLiveData, so observers of getCircleFc get
                    // a new value every time the task list reloads.
                    getCircleFc().value = it.yb.msg_max
                }
            })
        )
    }

    //整点任务红包
    fun requestTaskRedXiaoe(tid: String) {
        // The claim result goes to taskRedXiaoLiveData, which is also exposed as
        // getTaskRewardData.
        RequestManager.get(this).getTaskRedXiao(tid, CompletionCallback({
            it?.let {
                getTaskRedXiao().value = it
            }
        }))
    }

    fun getTaskList(): MutableLiveData<TaskListBean> {
        return taskListLiveData
    }

    //任务领取后飞入的金币、元宝数（布局里的 money、yuanbao）
    val goldText = MutableLiveData<String>()
    /**
     * money and yuanbao are getters returning these same objects, so a value set under either name
     * is seen under both.
     */
    val yuanbaoText = MutableLiveData<String>()
    val money get() = goldText
    val yuanbao get() = yuanbaoText

    //红包券
    val amount = MutableLiveData<String>()

    // The task page's names for the same data and requests.
    fun getTaskListLiveData() = getTaskList()
    fun getRedPacketData() = getTaskRed()
    fun getTaskRewardData() = getTaskRedXiao()
    fun getYuanbaoRewardData() = getCircleYuanBao()
    fun loadTaskList() = requestTaskList()
    fun claimTaskReward(tid: String) = requestTaskRedXiaoe(tid)
    fun requestTaskReward(tid: String, red_id: String, fc: String) = requestTaskRed(tid, red_id, fc)
    fun claimYuanbaoReward(fc: String) = requestCircleYuanBao(fc)

}

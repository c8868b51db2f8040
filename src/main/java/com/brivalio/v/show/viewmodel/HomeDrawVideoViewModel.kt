package com.brivalio.v.show.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.HomeCircleRedBean
import com.garrilix.common.bean.HomePageBean
import com.garrilix.common.bean.RedPacketBean
import com.garrilix.common.bean.RtaIsTargetBean
import com.garrilix.common.bean.NewerSevenSignInBean
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.RequestFailModel
import unnamed.RequestManager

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

    /** The page writes under these names what its layout reads under the ones above. */
    val goldText get() = flagText
    val ybText get() = yuanBaoCount
    val countdownText get() = bottomText
    val countdownVisible get() = balanceVisible
    /**
     * These lead to the two html LiveData that start as "", never null.
     */
    val glTixianText get() = tipsHtml
    val glTixianVisible get() = tipsVisible
    val ybTixianText get() = contentHtml
    val ybTixianVisible get() = contentVisible
    val goldGainText get() = addText
    val ybGainText get() = addYuanBaoText

    /** A failed request, its callType the name of the request. */
    val failedLive = MutableLiveData<RequestFailModel>()
    val homePageLive = MutableLiveData<HomePageBean>()
    /** The circle red packet offered (or paid, with a red_id) after an ad. */
    val circleRedLive = MutableLiveData<HomeCircleRedBean>()
    /** The gold of one finished circle (red id "0") or of a small red. */
    val goldRedLive = MutableLiveData<HomeCircleRedBean>()
    val ybRedLive = MutableLiveData<HomeCircleRedBean>()
    /** The new-user red packet; null when it could not be had, so the popup chain goes on. */
    val redPacketLive = MutableLiveData<RedPacketBean?>()
    val rtaLive = MutableLiveData<RtaIsTargetBean>()
    /** The seven-day sign-in; null when it could not be had, so the red packets are let through. */
    val signInLive = MutableLiveData<NewerSevenSignInBean?>()

    /**
     * A null success leaves the LiveData untouched. A failure is tagged with callType and posted
     * to failedLive, where observers tell the requests apart by that string.
     */
    private fun <T> callback(callType: String, live: MutableLiveData<T>) =
        RequestManagerFailKT<T>({ it?.let { live.value = it } }, { fail ->
            fail.callType = callType
            failedLive.value = fail
        })

    fun requestPageData() {
        RequestManager.get(this).getHomePage("0", callback("requestPageData", homePageLive))
    }

    /** The home data again, once the yuanbao countdown ran out ("1") or a circle was paid ("0"). */
    fun requestCircleYuanBao(page: String) {
        // Posts to the same homePageLive as requestPageData, so the two are told apart only on
        // failure, by their tags.
        RequestManager.get(this).getHomePage(page, callback("requestCircleYuanBao", homePageLive))
    }

    fun requestAdReward(fc: String, redId: String) {
        // The tag differs from the method's name. Observers match on the tag, so it must stay as
        // it is.
        RequestManager.get(this).getCircleRed(fc, redId, callback("requestHomeCircleRed", circleRedLive))
    }

    fun requestRedReward(redId: String) {
        // The tag "requestHomeXiaoERed" is what observers match on.
        RequestManager.get(this).getZqjXiaoeRed(redId, callback("requestHomeXiaoERed", goldRedLive))
    }

    fun requestYbReward(fc: String) {
        RequestManager.get(this).getCircleYuanBao(fc, callback("requestYbReward", ybRedLive))
    }

    /** Takes the new-user red packet (after its dialog, with or without the ad). */
    fun refreshReward() {
        // Unlike callback, this posts null successes too. A failure posts null after failedLive,
        // so redPacketLive always gets an answer.
        RequestManager.get(this).getNewUserRed(RequestManagerFailKT({ redPacketLive.value = it }, { fail ->
            fail.callType = "refreshReward"
            failedLive.value = fail
            redPacketLive.value = null
        }))
    }

    fun requestRtaTarget() {
        RequestManager.get(this).getRtaTarget(callback("requestRtaTarget", rtaLive))
    }

    fun requestSignInData() {
        // A failure posts only null and never reaches failedLive.
        RequestManager.get(this).getSignInInfo(RequestManagerFailKT({ signInLive.value = it }, { signInLive.value = null }))
    }
}

/*
 * Holds a user profile that Gson fills from JSON, with each field bound to its JSON key through
 * @SerializedName. nickName and avatar are read-only aliases of nickname and headImgUrl.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UserInfo(
    @SerializedName("city")
    var city: String = "",
    @SerializedName("country")
    private var country: String = "",
    @SerializedName("headimgurl")
    var headImgUrl: String = "",
    @SerializedName("language")
    private var language: String = "",
    @SerializedName("nickname")
    var nickname: String = "",
    @SerializedName("openid")
    var openId: String = "",
    @SerializedName("privilege")
    private var privilege: List<Any> = listOf(),
    @SerializedName("province")
    var province: String = "",
    @SerializedName("sex")
    var sex: Int = 0,
    @SerializedName("unionid")
    var unionId: String = ""
) {
    /** The nickname and avatar as the withdraw page reads them. */
    val nickName get() = nickname
    val avatar get() = headImgUrl

    override fun toString(): String {
        // The output includes the private fields and labels each value with its JSON key name.
        return "WechatUserInfo(city=$city, country=$country, headimgurl=$headImgUrl" +
                ", language=$language, nickname=$nickname, openid=$openId" +
                ", privilege=$privilege, province=$province, sex=$sex" +
                ", unionid=$unionId)"
    }
}

package com.garrilix.mvvm.net

/**
 * WeChat's OAuth answer, read as access_token/openid and as accessToken/openId.
 */
data class WeChatAccessToken(var access_token: String = "", var openid: String = "") {
    /**
     * The same values under camel-case names; a change to access_token shows here too.
     */
    val accessToken get() = access_token
    val openId get() = openid
}

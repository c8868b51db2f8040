/*
 * Gson maps the code, msg and result keys onto these fields. Result holds the Alipay authorization
 * string.
 */
package com.garrilix.common.model.videoshow

import com.google.gson.annotations.SerializedName

/**
 * @Description 阿里授权信息
 */
data class ALiAuthModel(
    @SerializedName("code")
    var code: Int = 0,

    @SerializedName("msg")
    var msg: String = "",

    @SerializedName("result")
    var result: Result = Result(),

    ) {
    data class Result(
        /**
         * auth_str：支付宝授权认证字符串 (阿里签名字符串)
         */
        @SerializedName("auth_str")
        var authStr: String = ""
    )
}

/*
 * Gson model that maps the user_id, alipay_open_id and auth_code JSON keys, each defaulting to
 * empty.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ALiAccessTokenModel(

	@SerializedName("user_id") var userId: String = "",

	@SerializedName("alipay_open_id") var aLiPayOpenId: String = "",

	@SerializedName("auth_code") var authCode: String ="",

)

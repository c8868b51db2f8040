package com.garrilix.mvvm.net

import com.zzxy.httplibrary.RetrofitClient
import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.UserInfo

/**
 * WeChat's sign-in API: the OAuth access token for a code, then the user's profile.
 */
interface WeChatApiService {
    /**
     * A relative path, resolved against the base URL of RetrofitClient.
     */
    @GET("sns/oauth2/access_token")
    suspend fun getAccessToken(
        @Query("appid") appid: String,
        @Query("secret") secret: String,
        @Query("code") code: String,
        @Query("grant_type") grantType: String
    ): WeChatAccessToken

    /**
     * accessToken and openid are the access_token and openid from getAccessToken.
     */
    @GET("sns/userinfo")
    suspend fun getUserInfo(@Query("access_token") accessToken: String, @Query("openid") openid: String): UserInfo
}

/** The WeChat service on the app's Retrofit client; getApi is the same under its other name. */
fun getNetworkApi(): WeChatApiService = RetrofitClient.getInstance().create(WeChatApiService::class.java)

fun getApi(): WeChatApiService = getNetworkApi()

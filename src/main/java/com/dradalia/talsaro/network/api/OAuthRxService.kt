/*
 * Declares a Retrofit call that posts a form-encoded token request and emits the whole HTTP
 * response, status included, as one RxJava Single.
 */
package com.dradalia.talsaro.network.api

import com.talsaro.data.model.oauth.OAuthModel

import io.reactivex.rxjava3.core.Single

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface OAuthRxService {
    @FormUrlEncoded
    @POST("o/token/")
    fun getToken(
        @Field("grant_type") grantType: String?,
        @Field("username") userName: String?,
        @Field("password") pw: String?,
        @Field("scope") scope: String?
    ): Single<Response<OAuthModel>>

}

/*
 * Declares Retrofit calls for username and password checks and for account deletion; each emits a
 * response with no body, so callers judge the outcome from its status.
 */
package com.dradalia.talsaro.network.api

import com.dradalia.talsaro.network.model.user.ValidationPasswordModel

import io.reactivex.rxjava3.core.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HEAD
import retrofit2.http.POST
import retrofit2.http.Path

interface TalsaroRxService {
    /**
     * HEAD returns only headers, so the username result rests on the status code alone.
     */
    @HEAD("v1/users/{username}/")
    fun usernameValidation(@Path(value = "username") username: String): Single<Response<Void>>

    @POST("v1/validation/password/")
    fun passwordValidation(@Body model: ValidationPasswordModel): Single<Response<Void>>

    @FormUrlEncoded
    @POST("v1/me/leave/")
    fun deleteAccount(
        @Field("password") password: String?,
        @Field("description") description: String?
    ): Single<Response<Void>>

}

package com.zenvitec.lib.auth

import com.google.gson.annotations.SerializedName
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Signs the SDK's user in on the auth server; built by AuthModule over a Retrofit on the auth
 * server's address.
 */
class AuthUseCase internal constructor(retrofit: Retrofit, private val appId: String) {
    private val api = retrofit.create(AuthApi::class.java)

    /**
     * Asks the auth server for a session of the user ([userId] with the profile's [gender],
     * [birthYear] and [adId]). [onSession] gets the session the server issues; a refused request,
     * an answer without a session key or no answer at all reaches [onError].
     */
    fun requestSession(
        userId: String,
        gender: String?,
        birthYear: Int,
        adId: String?,
        onSession: (AuthSession) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        val body = mapOf(
            "app_id" to appId,
            "user_id" to userId,
            "gender" to gender,
            "birth_year" to birthYear,
            "ad_id" to adId,
        )
        api.session(body).enqueue(object : Callback<AuthSession> {
            override fun onResponse(call: Call<AuthSession>, response: Response<AuthSession>) {
                val session = response.body()
                when {
                    !response.isSuccessful -> onError(HttpException(response))
                    session?.sessionKey.isNullOrEmpty() -> onError(IllegalStateException("The auth server issued no session key."))
                    else -> onSession(session!!)
                }
            }

            override fun onFailure(call: Call<AuthSession>, t: Throwable) {
                onError(t)
            }
        })
    }
}

/** A session the auth server issued: its key and the id it gives the user's device. */
class AuthSession(
    @SerializedName("session_key") val sessionKey: String?,
    @SerializedName("user_device_id") val userDeviceId: Long,
)

internal interface AuthApi {
    @POST("sessions")
    fun session(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<AuthSession>
}

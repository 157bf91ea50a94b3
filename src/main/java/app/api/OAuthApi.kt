/*
 * Calls the OAuth token and revoke endpoints with form-encoded fields. The two getToken overloads
 * differ only in their last parameter, String scope versus Int? expires_in, and Kotlin picks
 * between them by that type.
 */
package app.api

import com.talsaro.data.model.oauth.OAuthModel

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface OAuthApi {
    @FormUrlEncoded
    @POST("o/token/")
    suspend fun getToken(
        @Field("grant_type") grantType: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("scope") scope: String
    ): Response<OAuthModel>

    /**
     * Returns a Call instead of suspending, so the caller chooses execute or enqueue. A null field
     * is left out of the form, so a null expiresIn sends only the other two fields.
     */
    @POST("o/token/")
    @FormUrlEncoded
    fun refreshToken(
        @Field("grant_type") grantType: String?,
        @Field("refresh_token") refreshToken: String?,
        @Field("expires_in") expiresIn: Int?
    ): Call<OAuthModel?>?

    @POST("o/token/")
    @FormUrlEncoded
    suspend fun getToken(
        @Field("grant_type") grantType: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("expires_in") expiresIn: Int?
    ): Response<OAuthModel?>?

    @POST("o/revoke_token/")
    @FormUrlEncoded
    suspend fun revokeToken(
        @Field("token") token: String
    ): Response<ResponseBody?>?
}

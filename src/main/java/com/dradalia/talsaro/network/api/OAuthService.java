/*
 * Posts form-encoded requests to a token endpoint to get a token from a username and password, to
 * renew one from a refresh token, and to revoke one.
 */
package com.dradalia.talsaro.network.api;

import com.talsaro.data.model.oauth.OAuthModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import okhttp3.ResponseBody;

public interface OAuthService {
    @FormUrlEncoded
    @POST("o/token/")
    Call<OAuthModel> getToken(@Field("grant_type") String grant_type, @Field("username") String username, @Field("password") String password, @Field("expires_in") Integer expires_in);

    @FormUrlEncoded
    @POST("o/token/")
    Call<OAuthModel> refreshToken(@Field("grant_type") String grant_type, @Field("refresh_token") String refresh_token, @Field("expires_in") Integer expires_in);

    /**
     * The argument is sent under the form key token, whatever kind of token it holds.
     */
    @FormUrlEncoded
    @POST("o/revoke_token/")
    Call<ResponseBody> revokeToken(@Field("token") String access_token);

}

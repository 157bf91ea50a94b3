/*
 * Declares token operations: two ways to obtain a token, revoking one, and refreshing one. The
 * first three are Kotlin suspend functions seen from Java, resuming their Continuation with an
 * ApiResponse2. refreshToken instead returns a Retrofit Call that the caller must execute or
 * enqueue.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.oauth.OAuthModel;
import com.talsaro.data.network.retrofit.ApiResponse2;

import kotlin.coroutines.Continuation;

import retrofit2.Call;

/**
 * 인증 레포지토리
 */
public interface AuthRepository {

    Object getToken(String clientId, String timestamp, String platform, String hash, Continuation<? super ApiResponse2> continuation);

    Object getToken(String emailOrPhone, String password, String fcmToken, Continuation<? super ApiResponse2> continuation);

    Object revokeToken(String oauthToken, Continuation<? super ApiResponse2> continuation);

    Call<OAuthModel> refreshToken(String clientId, String refreshToken);

}

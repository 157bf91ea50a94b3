/*
 * Suspending contract to check a password and to get a token, with a force flag; both resolve to
 * ApiResponse2.
 */
package com.talsaro.data.usecase;

import com.talsaro.data.network.retrofit.ApiResponse2;

import kotlin.coroutines.Continuation;

public interface PasswordTokenUseCase {
    Object checkPassword(String password, Continuation<? super ApiResponse2> continuation);

    Object getToken(String userId, String password, boolean force, Continuation<? super ApiResponse2> continuation);
}

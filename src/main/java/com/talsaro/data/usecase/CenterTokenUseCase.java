/*
 * Coroutine-style call that fetches a token for one center id and answers with an ApiResponse2.
 */
package com.talsaro.data.usecase;

import com.talsaro.data.network.retrofit.ApiResponse2;

import kotlin.coroutines.Continuation;

public interface CenterTokenUseCase {
    Object getCenterToken(
            long centerId,
            Continuation<? super ApiResponse2> continuation
    );
}

/*
 * Coroutine-style call that sends a cheer for a target id of a given entity type and answers with
 * an ApiResponse2.
 */
package com.talsaro.data.usecase;

import com.talsaro.data.network.retrofit.ApiResponse2;

import kotlin.coroutines.Continuation;

public interface CheersUseCase {
    Object cheers(
            String targetId,
            String entityType,
            Continuation<? super ApiResponse2> continuation
    );
}

/*
 * Offers a plain token lookup by key and a suspend refresh that takes a force flag and resolves to
 * a String.
 */
package com.talsaro.data.usecase;

import kotlin.coroutines.Continuation;

public interface TokenUseCase {
    String getToken(String key);

    Object refreshToken(String key, boolean force, Continuation<? super String> continuation);
}

/*
 * Suspending contract that loads a list from query parameters and resolves to a Boolean.
 */
package com.talsaro.data.usecase;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface LorsaLioUseCase {
    Object getLorsaLioList(HashMap<String, String> params, Continuation<? super Boolean> continuation);
}

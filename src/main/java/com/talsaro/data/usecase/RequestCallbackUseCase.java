/*
 * Suspending contract for a request with a forced flag that calls onComplete afterwards.
 */
package com.talsaro.data.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface RequestCallbackUseCase {
    Object request(boolean forced, Function0<Unit> onComplete, Continuation<? super Unit> continuation);
}

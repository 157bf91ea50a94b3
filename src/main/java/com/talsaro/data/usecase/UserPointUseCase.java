package com.talsaro.data.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Suspending point fetch; both onSuccess and onFailure are suspending callbacks.
 */
public interface UserPointUseCase {
    /**
     * The success callback receives the point as an Integer.
     */
    Object getUserPoint(Function2<? super Integer, ? super Continuation<? super Unit>, ? extends Object> onSuccess, Function1<? super Continuation<? super Unit>, ? extends Object> onFailure, Continuation<? super Unit> continuation);
}

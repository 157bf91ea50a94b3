/*
 * Declares a suspend list fetch that reports through a Boolean callback, a synchronous isWorkTime
 * check and a clear.
 */
package com.talsaro.data.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface WorkTimeUseCase {
    void clear();

    Object getWorkTimeList(Function1<? super Boolean, Unit> onResult, Continuation<? super Unit> continuation);

    boolean isWorkTime();
}

/*
 * Declares one suspend call that deletes a class by id, reports the outcome through a Boolean
 * callback and itself resolves to Unit.
 */
package com.talsaro.data.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface ClassDeleteUseCase {
    Object classDelete(long classId, Function1<? super Boolean, Boolean> onResult, Continuation<? super Unit> continuation);
}

/*
 * Suspending update-check contract that hands a CheckInfo to onLoaded, or an error string to
 * onError.
 */
package com.talsaro.data.usecase;

import com.talsaro.data.model.datacall.CheckInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface UpdateCheckUseCase {
    Object getUpdateCheck(CheckInfo.CheckType updateType, Function1<? super CheckInfo, Unit> onLoaded, Function1<? super String, Unit> onError, Continuation<? super Unit> continuation);
}

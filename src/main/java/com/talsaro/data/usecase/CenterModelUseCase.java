package com.talsaro.data.usecase;

import com.talsaro.data.model.center.CenterModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Suspending access to the center model; onResult is itself suspending.
 */
public interface CenterModelUseCase {
    Object getCenterModel(Function2<? super CenterModel, ? super Continuation<? super Unit>, ? extends Object> onResult, Continuation<? super Unit> continuation);
}

/*
 * Suspending contract that fetches a benefit-induce message, hands the model to the success
 * callback, or calls the no-argument failure callback.
 */
package com.talsaro.data.usecase;

import app.model.BenefitInduceMessageModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface BenefitInduceUseCase {
    Object getBenefitInduceMessage(Function1<? super BenefitInduceMessageModel, Unit> onSuccess, Function0<Unit> onFailure, Continuation<? super Unit> continuation);
}

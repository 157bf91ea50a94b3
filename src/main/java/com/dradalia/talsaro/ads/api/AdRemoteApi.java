package com.dradalia.talsaro.ads.api;

import com.talsaro.data.model.ad.v2.BaseAdModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public interface AdRemoteApi {

    /**
     * Suspending call that returns through the continuation.
     */
    Object deductImpression(Continuation<? super Unit> continuation);

    /**
     * On success, onSuccess gets a string and the ad model; on failure, onFailure gets two
     * strings; onComplete takes no arguments.
     */
    Object requestAdModel(Function3<? super String, ? super BaseAdModel, ? super Continuation<? super Unit>, ? extends Object> onSuccess, Function3<? super String, ? super String, ? super Continuation<? super Unit>, ? extends Object> onFailure, Function0<Unit> onComplete, Continuation<? super Unit> continuation);
}

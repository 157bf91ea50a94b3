package com.dradalia.talsaro.ads.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class AdApiUtils {

    /**
     * Ignores the API and continuation and returns Unit at once, without suspending.
     */
    public static Object deductImpression(AdRemoteApi adRemoteApi, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}

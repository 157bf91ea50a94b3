package com.dradalia.talsaro.ads.api;

import kotlin.Unit;

public abstract class AdApiUtils {

    /**
     * Ignores the API and returns Unit at once, without suspending.
     */
    public static Object deductImpression(AdRemoteApi adRemoteApi) {
        return Unit.INSTANCE;
    }
}

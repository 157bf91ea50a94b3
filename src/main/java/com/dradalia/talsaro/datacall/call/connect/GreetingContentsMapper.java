/*
 * Adapter that casts its argument to ApiFailure and hands it to the greeting-contents failure
 * handler; any other argument type throws ClassCastException.
 */
package com.dradalia.talsaro.datacall.call.connect;

import com.talsaro.data.network.retrofit.ApiFailure;

import kotlin.jvm.functions.Function1;

public final class GreetingContentsMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ConnectingViewModel$getGreetingContents$1.handleFailure((ApiFailure) obj);
    }
}

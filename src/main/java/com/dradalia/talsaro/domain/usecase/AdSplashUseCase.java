package com.dradalia.talsaro.domain.usecase;

import com.talsaro.ad.slot.SlotSplash;
import com.talsaro.data.model.ad.v2.SplashModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Kotlin invoke operator, so callers can use the use case like a function; it suspends and takes
 * the Continuation last.
 */
public interface AdSplashUseCase {
    public Object invoke(
            SlotSplash splash,
            Function3<? super String, ? super SplashModel, ? super Continuation<? super Unit>, ?> onSuccessListener,
            Function3<? super String, ? super String, ? super Continuation<? super Unit>, ?> errorCon,
            Function0<Unit> scaVal,
            Continuation<? super Unit> specialCon
    );
}

package com.dradalia.talsaro.domain.usecase;

import com.talsaro.ad.slot.SlotBanner;
import com.talsaro.data.model.ad.v2.BannerModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Each request runs as a suspend call; the last Continuation parameter is the coroutine, and the
 * Object return may be the suspension marker rather than a result.
 */
public interface AdBannerUseCase {

    /**
     * 배너 광고 정보 요청
     * * */
    Object getBanner(
            SlotBanner slot,
            Function3<? super String, ? super BannerModel, ? super Continuation<? super Unit>, ?> onSuccess,
            Function3<? super String, ? super String, ? super Continuation<? super Unit>, ?> onError,
            Function0<Unit> noAd,
            Continuation<? super Unit> requestCon
    );
}

package com.dradalia.talsaro.domain.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Ad Config 가져오는 Use Case
 * * */
public interface AdConfigUseCase {

    /**
     * 광고 정책 Config 가져오는 API
     * * */
    Object getAdConfig(Continuation<? super Unit> requestCon);

    /**
     * 세션 만료시 콜백 등록자 인터페이스 등록
     * * */
    void registerAdConfigSessionExpiredListener(Function0<Unit> target);
    /**
     * Takes no argument, so it clears the single listener set by
     * registerAdConfigSessionExpiredListener.
     */
    void unRegisterAdConfigSessionExpiredListener();

    /**
     * 배너 광고 유무 체크
     * * */
    Object verifyPhotoDetailBanner(Function1<? super Continuation<? super Unit>, ?> requestCon, Continuation<? super Unit> specialCon);
    /**
     * The suspend lambda receives an Integer, which the constants below name: 0 swipe, 1 back
     * flow, 2 banner.
     */
    Object calculatePhotoDetailAdsPriority(Function2<? super Integer, ? super Continuation<? super Unit>, ?> requestCon, Continuation<? super Unit> specialCon);

    /**
     * 광고 임프레션 차감
     * * */
    Object deductImpression(String adID, String crID, Continuation<? super Unit> requestCon);

    /**
     * These alias the companion constants so callers can write
     * AdConfigUseCase.PHOTO_DETAIL_SWIPE_AD_CONFIG; change values only in the companion.
     */
    public static final int PHOTO_DETAIL_SWIPE_AD_CONFIG = AdBenefitUseCaseCompanion.PHOTO_DETAIL_SWIPE_AD_CONFIG;
    public static final int PHOTO_DETAIL_BACK_FLOW_AD_CONFIG = AdBenefitUseCaseCompanion.PHOTO_DETAIL_BACK_FLOW_AD_CONFIG;
    public static final int PHOTO_DETAIL_BANNER_AD_CONFIG = AdBenefitUseCaseCompanion.PHOTO_DETAIL_BANNER_AD_CONFIG;
    /**
     * Mirrors the companion object, so Java code can reach the same singleton through this
     * interface.
     */
    public static final AdBenefitUseCaseCompanion Companion = AdBenefitUseCaseCompanion.INSTANCE;
}

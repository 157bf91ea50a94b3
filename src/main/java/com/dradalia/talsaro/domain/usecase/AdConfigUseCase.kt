package com.dradalia.talsaro.domain.usecase

/**
 * Ad Config 가져오는 Use Case
 * * */
interface AdConfigUseCase {

    /**
     * 광고 정책 Config 가져오는 API
     * * */
    suspend fun getAdConfig()

    /**
     * 세션 만료시 콜백 등록자 인터페이스 등록
     * * */
    fun registerAdConfigSessionExpiredListener(target: () -> Unit)

    /**
     * Takes no argument, so it clears the single listener set by
     * registerAdConfigSessionExpiredListener.
     */
    fun unRegisterAdConfigSessionExpiredListener()

    /**
     * 배너 광고 유무 체크
     * * */
    suspend fun verifyPhotoDetailBanner(requestCon: suspend () -> Unit)

    /**
     * The suspend lambda receives an Int, which the constants below name: 0 swipe, 1 back
     * flow, 2 banner.
     */
    suspend fun calculatePhotoDetailAdsPriority(requestCon: suspend (Int) -> Unit)

    /**
     * 광고 임프레션 차감
     * * */
    suspend fun deductImpression(adID: String, crID: String)

    /**
     * These alias the companion constants so callers can write
     * AdConfigUseCase.PHOTO_DETAIL_SWIPE_AD_CONFIG; change values only in AdBenefitUseCaseCompanion.
     */
    companion object {
        const val PHOTO_DETAIL_SWIPE_AD_CONFIG = AdBenefitUseCaseCompanion.PHOTO_DETAIL_SWIPE_AD_CONFIG
        const val PHOTO_DETAIL_BACK_FLOW_AD_CONFIG = AdBenefitUseCaseCompanion.PHOTO_DETAIL_BACK_FLOW_AD_CONFIG
        const val PHOTO_DETAIL_BANNER_AD_CONFIG = AdBenefitUseCaseCompanion.PHOTO_DETAIL_BANNER_AD_CONFIG
    }
}

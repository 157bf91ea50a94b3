/*
 * Holds integer codes for three photo-detail ad configurations (swipe, back flow, banner), plus
 * one shared instance for static access.
 */
package com.dradalia.talsaro.domain.usecase;

public final class AdBenefitUseCaseCompanion {
    public static final int PHOTO_DETAIL_SWIPE_AD_CONFIG = 0;
    public static final int PHOTO_DETAIL_BACK_FLOW_AD_CONFIG = 1;
    public static final int PHOTO_DETAIL_BANNER_AD_CONFIG = 2;

    public static final AdBenefitUseCaseCompanion INSTANCE = new AdBenefitUseCaseCompanion();
}

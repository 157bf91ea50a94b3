/*
 * Mirrors the library's BuzzBannerInterstitialAdType with one constant per value, and the two map
 * overloads in the companion convert between the two types by matching names. Both when
 * expressions are used as return values and have no else branch. A value added on either side
 * therefore makes the matching map fail to compile until a branch is written for it.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner.interstitial

import com.zenvitec.buzzbanner.interstitial.BuzzBannerInterstitialAdType

enum class BuzzBannerInterstitialAdTypeWrapper {
    INTERSTITIAL,
    INTERSTITIAL_NATIVE,
    INTERSTITIAL_BOX,
    /**
     * Declared before the video types, while both map functions list HOUSE last; conversion goes
     * by name, so declaration order and ordinals play no part in it.
     */
    INTERSTITIAL_HOUSE,
    INTERSTITIAL_VIDEO,
    INTERSTITIAL_REWARD_VIDEO;


    companion object {
        /**
         * Used by the loader wrapper's onLoaded callback to hand callers this enum instead of the
         * library type; for example, the library's INTERSTITIAL_BOX becomes INTERSTITIAL_BOX here.
         */
        fun map(buzzBannerInterstitialAdType: BuzzBannerInterstitialAdType): BuzzBannerInterstitialAdTypeWrapper {
            return when (buzzBannerInterstitialAdType) {
                BuzzBannerInterstitialAdType.INTERSTITIAL  -> BuzzBannerInterstitialAdTypeWrapper.INTERSTITIAL
                BuzzBannerInterstitialAdType.INTERSTITIAL_NATIVE -> BuzzBannerInterstitialAdTypeWrapper.INTERSTITIAL_NATIVE
                BuzzBannerInterstitialAdType.INTERSTITIAL_BOX -> BuzzBannerInterstitialAdTypeWrapper.INTERSTITIAL_BOX
                BuzzBannerInterstitialAdType.INTERSTITIAL_VIDEO -> BuzzBannerInterstitialAdTypeWrapper.INTERSTITIAL_VIDEO
                BuzzBannerInterstitialAdType.INTERSTITIAL_REWARD_VIDEO -> BuzzBannerInterstitialAdTypeWrapper.INTERSTITIAL_REWARD_VIDEO
                BuzzBannerInterstitialAdType.INTERSTITIAL_HOUSE -> BuzzBannerInterstitialAdTypeWrapper.INTERSTITIAL_HOUSE
            }
        }

        /**
         * Inverse of the map above, chosen by overload resolution on the argument's type: passing
         * INTERSTITIAL_VIDEO of this enum returns the library's INTERSTITIAL_VIDEO.
         */
        fun map(buzzBannerInterstitialAdTypeWrapper: BuzzBannerInterstitialAdTypeWrapper): BuzzBannerInterstitialAdType {
            return when (buzzBannerInterstitialAdTypeWrapper) {
                BuzzBannerInterstitialAdTypeWrapper.INTERSTITIAL -> BuzzBannerInterstitialAdType.INTERSTITIAL
                BuzzBannerInterstitialAdTypeWrapper.INTERSTITIAL_NATIVE -> BuzzBannerInterstitialAdType.INTERSTITIAL_NATIVE
                BuzzBannerInterstitialAdTypeWrapper.INTERSTITIAL_BOX -> BuzzBannerInterstitialAdType.INTERSTITIAL_BOX
                BuzzBannerInterstitialAdTypeWrapper.INTERSTITIAL_VIDEO -> BuzzBannerInterstitialAdType.INTERSTITIAL_VIDEO
                BuzzBannerInterstitialAdTypeWrapper.INTERSTITIAL_REWARD_VIDEO -> BuzzBannerInterstitialAdType.INTERSTITIAL_REWARD_VIDEO
                BuzzBannerInterstitialAdTypeWrapper.INTERSTITIAL_HOUSE -> BuzzBannerInterstitialAdType.INTERSTITIAL_HOUSE
            }
        }
    }
}

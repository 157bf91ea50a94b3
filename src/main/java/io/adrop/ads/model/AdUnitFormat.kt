package io.adrop.ads.model

/**
 * An ad unit's format; the ad server sends it as the ordinal (an ad without one as NULL).
 */
enum class AdUnitFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    SPLASH,
    NATIVE,
    POPUP;

    companion object {
        /** The format number of an ad that came without one: it matches no format. */
        const val NULL: Int = -1
    }
}

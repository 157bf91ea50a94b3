package io.adrop.ads.model

/**
 * The events an ad reports to the ad server's metrics; the name is what goes out.
 */
enum class AdropMetricCode {
    AD_TRY,
    VALID,
    INVALID,
    IMPRESSION,
    AD_IMPR,
    AD_CLICK,
    OPEN,
    OPEN_INVALID,
    CLOSE,
    AD_TODAY_OFF,
    POPUP_TODAY_OFF,
    POPUP_DIM,
    POPUP_CLOSE,
}

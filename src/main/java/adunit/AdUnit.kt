package adunit

import io.adrop.ads.model.AdUnitFormat

/**
 * An Adrop ad unit: the unit id the app registered and the format (interstitial, rewarded, ...)
 * its ads must have.
 */
data class AdUnit(
    val unitId: String,
    val format: AdUnitFormat,
)

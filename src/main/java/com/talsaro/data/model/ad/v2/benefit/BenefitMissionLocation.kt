/*
 * Holds one nullable, mutable location string as a data class.
 */
package com.talsaro.data.model.ad.v2.benefit

/**
 * Location has no default, so callers must pass a value, even null.
 */
data class BenefitMissionLocation(
    var location: String?
)

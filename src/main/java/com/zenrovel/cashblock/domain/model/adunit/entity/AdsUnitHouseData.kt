/*
 * Holds the image and landing URLs of a house ad unit.
 */
package com.zenrovel.cashblock.domain.model.adunit.entity

data class AdsUnitHouseData(
    val imageUrl: String,
    val landingUrl: String,
)

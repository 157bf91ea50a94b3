/*
 * Describes an ad placement; houseUnit carries house ad URLs and may be null.
 */
package com.zenrovel.cashblock.domain.model.adunit.entity

data class AdsUnitPlacementData(
    val unitId: AdsPlacementUnit? = null,
    val unitValue: String,
    val networkName: String,
    val isHouseUnit: Boolean,
    val houseUnit: AdsUnitHouseData? = null,
)

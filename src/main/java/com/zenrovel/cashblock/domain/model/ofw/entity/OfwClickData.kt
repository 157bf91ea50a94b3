package com.zenrovel.cashblock.domain.model.ofw.entity

/**
 * A recorded offerwall click: its id and the page to open.
 */
data class OfwClickData(
    val clickID: String = "",
    val landingUrl: String = "",
)

package com.zenrovel.cashblock.domain.model.ofw.entity

/**
 * One campaign on the offerwall's main list.
 */
data class OfwMainData(
    val advertiseID: String = "",
    val productID: String = "",
    val badgeIconUrl: String = "",
    val title: String = "",
    val displayTitle: String = "",
    val iconUrl: String = "",
    val state: Int = 0,
    val userGuide: String = "",
    val actionName: String = "",
    val reward: Int = 0,
    val packageName: String = "",
    val journeyState: Int = 0,
    val actionBGColor: String = "",
    val additionalDescription: String = "",
)

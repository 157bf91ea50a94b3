/*
 * Pairs the leading and trailing text that a Calendar carries as its description.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class CalendarDescription(
    val leadingText: String,
    val trailingText: String,
)

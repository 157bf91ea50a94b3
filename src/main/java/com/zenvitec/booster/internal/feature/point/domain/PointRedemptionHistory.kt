/*
 * Domain model for one entry in a user's point redemption history.
 */
package com.zenvitec.booster.internal.feature.point.domain

import java.util.Date

data class PointRedemptionHistory(
    val id: Int,
    val title: String,
    val description: String,
    val date: Date,
    val pointAmount: Int
)

/*
 * Domain model of a user's point balance with its display unit, text and icon.
 */
package com.zenvitec.booster.internal.feature.point.domain

data class Point(
    val amount: Int,
    val unit: String,
    val description: String,
    val iconUrl: String,
) {
    companion object {
        const val DEFAULT_POINT_UNIT = ""
    }
}

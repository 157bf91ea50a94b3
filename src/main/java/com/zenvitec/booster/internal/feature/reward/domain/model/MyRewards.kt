/*
 * Holds one user's reward counts, plus a helper that shortens a count for display.
 */
package com.zenvitec.booster.internal.feature.reward.domain.model

data class MyRewards(
    val points: Int,
    val tickets: Int,
    val gifticons: Int,
    val coupons: Int,
)

fun Int.toShortString(): String {
    /**
     * For example, 7 gives "7" and 10 or more gives "9+".
     */
    return if (this < 10) this.toString() else "9+"
}

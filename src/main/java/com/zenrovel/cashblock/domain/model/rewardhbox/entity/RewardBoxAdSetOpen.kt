/*
 * Has the same fields and defaults as RewardBoxAdSetClose: adUse is true and adPass is false.
 */
package com.zenrovel.cashblock.domain.model.rewardhbox.entity

data class RewardBoxAdSetOpen(
    val adUse: Boolean = true,
    val adPass: Boolean = false,
    val placementId: String = ""
)

package com.zenvitec.booster.internal.feature.reward.infrastructure.dto

import com.google.gson.annotations.SerializedName as c_2
import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards

/**
 * The annotation names are the JSON keys, which are singular while the domain fields are plural.
 */
internal data class MyRewardsRemoteDto(
    @c_2("point") val point: Int,
    @c_2("ticket") val ticket: Int,
    @c_2("gifticon") val gifticon: Int,
    @c_2("coupon") val coupon: Int,
) {
    /**
     * Copies each count unchanged into the plural-named field.
     */
    fun toModel(): MyRewards = MyRewards(
        points = point,
        tickets = ticket,
        gifticons = gifticon,
        coupons = coupon,
    )
}

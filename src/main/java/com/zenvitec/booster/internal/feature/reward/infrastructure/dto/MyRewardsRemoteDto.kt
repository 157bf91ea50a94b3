/*
 * The network response shape: Gson fills the four counts from the JSON keys named in
 * SerializedName, and toModel copies them into the domain MyRewards.
 */
package com.zenvitec.booster.internal.feature.reward.infrastructure.dto

import com.google.gson.annotations.SerializedName
import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards

internal data class MyRewardsRemoteDto(
    @SerializedName("point") val point: Int,
    @SerializedName("ticket") val ticket: Int,
    @SerializedName("gifticon") val gifticon: Int,
    @SerializedName("coupon") val coupon: Int,
) {
    /**
     * Maps each singular field to its plural counterpart; values pass through unchecked.
     */
    fun toModel(): MyRewards = MyRewards(
        points = point,
        tickets = ticket,
        gifticons = gifticon,
        coupons = coupon,
    )
}

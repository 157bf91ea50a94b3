/*
 * Describes the plugins object of the config response: on/off switches for the point, gifticon,
 * coupon and ticket features, plus a nested object for an external point service.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.dto

import com.google.gson.annotations.SerializedName

internal data class PluginsDto(
    @field:SerializedName("pointsystem")
    val point: Boolean = false,
    @field:SerializedName("naverpay")
    val externalPoint: ExternalPointDto,
    @field:SerializedName("gifticon")
    val isGifticonEnabled: Boolean = false,
    @field:SerializedName("coupon")
    val isCouponEnabled: Boolean = false,
    @field:SerializedName("ticket")
    val isTicketEnabled: Boolean = false,
) {
    /**
     * Read from the "naverpay" key; it holds that service's on/off switch, its entry message and
     * exchange button text, and a landing URL.
     */
    internal data class ExternalPointDto(
        @field:SerializedName("is_enabled")
        val isEnabled: Boolean,
        @field:SerializedName("entry_view_message")
        val entryViewMessage: String,
        @field:SerializedName("exchange_text")
        val exchangeButtonText: String,
        @field:SerializedName("landing_url")
        val landingUrl: String,
    )
}

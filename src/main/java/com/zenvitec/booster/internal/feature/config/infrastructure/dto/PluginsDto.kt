package com.zenvitec.booster.internal.feature.config.infrastructure.dto

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Keys are service names ("naverpay" maps to externalPoint); the four flags default to false,
 * while externalPoint has no default.
 */
internal data class PluginsDto(
    @field:JsonKey("pointsystem")
    val point: Boolean = false,
    @field:JsonKey("naverpay")
    val externalPoint: ExternalPointDto,
    @field:JsonKey("gifticon")
    val isGifticonEnabled: Boolean = false,
    @field:JsonKey("coupon")
    val isCouponEnabled: Boolean = false,
    @field:JsonKey("ticket")
    val isTicketEnabled: Boolean = false,
) {
    /**
     * Holds the "naverpay" settings: flag, entry message, button text and landing URL, none with
     * defaults.
     */
    internal data class ExternalPointDto(
        @field:JsonKey("is_enabled")
        val isEnabled: Boolean,
        @field:JsonKey("entry_view_message")
        val entryViewMessage: String,
        @field:JsonKey("exchange_text")
        val exchangeButtonText: String,
        @field:JsonKey("landing_url")
        val landingUrl: String,
    )
}

package com.zenvitec.booster.internal.feature.config.domain.model

/**
 * Per-plugin switches, where the external point plugin carries its own settings when enabled.
 */
internal data class Plugins(
    val point: Boolean,
    val externalPoint: ExternalPointPlugin,
    val isGifticonEnabled: Boolean,
    val isCouponEnabled: Boolean,
    val isTicketEnabled: Boolean,
)

package com.zenvitec.booster.internal.feature.config.infrastructure.dto

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Maps the config response by wire key; property names differ from keys (e.g. "color" becomes
 * brandColorTheme, "entries" becomes pages).
 */
internal data class BuzzBoosterConfigResponseDto(
    @field:JsonKey("sdk_enable")
    val sdkEnable: Boolean,
    @field:JsonKey("color")
    val brandColorTheme: BrandColorThemeDto,
    @field:JsonKey("auto_swipe_interval")
    val autoSwipeInterval: Long,
    @field:JsonKey("plugins")
    val plugins: PluginsDto,
    @field:JsonKey("entries")
    val pages: List<PageResponseDTO>,
)

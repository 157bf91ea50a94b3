/*
 * Describes the config response JSON as Gson reads it: each @SerializedName key binds to the
 * backing field, so property names can differ from JSON keys.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.dto

import com.google.gson.annotations.SerializedName

internal data class BuzzBoosterConfigResponseDto(
    @field:SerializedName("sdk_enable")
    val sdkEnable: Boolean,
    @field:SerializedName("color")
    val brandColorTheme: BrandColorThemeDto,
    @field:SerializedName("auto_swipe_interval")
    val autoSwipeInterval: Long,
    @field:SerializedName("plugins")
    val plugins: PluginsDto,
    @field:SerializedName("entries")
    val pages: List<PageResponseDTO>,
)

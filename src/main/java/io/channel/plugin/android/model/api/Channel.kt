/*
 * Models a chat channel as the server sends it and derives display colours from its luminance. The
 * extensions all read brightness, which ColorUtils computes from the stored ARGB colour. They
 * compare it with fixed thresholds to pick a text colour resource or to flag colours that would
 * fade into a light or dark theme.
 */
package io.channel.plugin.android.model.api

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import com.dordavel.channel.plugin.android.R
import com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.entity.Entity
import io.channel.plugin.android.model.entity.ProfileEntity

import io.channel.plugin.android.model.color.ColorSpec

/**
 * Luminance limits: above a bright limit a colour is too pale for a light theme, and below a dark
 * limit it is too deep for a dark theme.
 */
private const val BACKGROUND_BRIGHT_THRESHOLD = 0.975
private const val BACKGROUND_DARK_THRESHOLD = 0.17
private const val ICON_BRIGHT_THRESHOLD = 0.735
private const val ICON_DARK_THRESHOLD = 0.38
private const val TEXT_COLOR_BRIGHTNESS_THRESHOLD = 0.64

/**
 * The chat channel (the centre's chat account) as the chat server sends it.
 */
internal data class Channel(
    @SerializedName("id")
    override val id: String,
    @SerializedName("color")
    @ColorInt
    val color: Int = 0,
    @SerializedName("hideAppMessenger")
    val hideAppMessenger: Boolean? = null,
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,
    @SerializedName("name")
    override val name: String? = null,
    @SerializedName("avatarUrl")
    override val avatarUrl: String? = null,
    @SerializedName("showOperatorProfile")
    val showOperatorProfile: Boolean? = null,
) : Entity, ProfileEntity {
    /**
     * The channel colour's luminance, from 0 (black) to 1 (white).
     */
    val brightness: Double
        get() = ColorUtils.calculateLuminance(color)
}

internal val Channel.channelColorSpec: ColorSpec.Argb
    get() =  ColorSpec.Argb(color)

internal val Channel.textColorSpec: ColorSpec
    get() = ColorSpec.Semantic(
        colorResId = when {
            // Light colours get black text and deeper ones get white; for example, white
            // (luminance 1.0) gets black text and pure blue (about 0.07) gets white.
            brightness > TEXT_COLOR_BRIGHTNESS_THRESHOLD -> R.color.ch_bgtxt_absolute_black_dark
            else -> R.color.ch_bgtxt_absolute_white_dark
        },
    )

/**
 * Icons use wider bounds than backgrounds; for example, a luminance of 0.8 on a light theme flags
 * icons (above 0.735) but not the background (below 0.975).
 */
internal fun Channel.isBackgroundHardToSee(isDarkMode: Boolean): Boolean =
    when (isDarkMode) {
        true -> brightness < BACKGROUND_DARK_THRESHOLD
        false -> brightness > BACKGROUND_BRIGHT_THRESHOLD
    }

internal fun Channel.isIconHardToSee(isDarkMode: Boolean): Boolean =
    when (isDarkMode) {
        true -> brightness < ICON_DARK_THRESHOLD
        false -> brightness > ICON_BRIGHT_THRESHOLD
    }

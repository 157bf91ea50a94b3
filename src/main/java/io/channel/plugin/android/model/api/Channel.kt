package io.channel.plugin.android.model.api

import com.dordavel.channel.plugin.android.ResourceIds

import io.channel.plugin.android.model.color.ColorSpec

/**
 * Icon limits are stricter than background limits. For example, brightness 0.8 in light mode makes
 * icons hard to see (above 0.735) but not the background (below 0.975).
 */
private const val BACKGROUND_BRIGHT_THRESHOLD = 0.975
private const val BACKGROUND_DARK_THRESHOLD = 0.17
private const val ICON_BRIGHT_THRESHOLD = 0.735
private const val ICON_DARK_THRESHOLD = 0.38
private const val TEXT_COLOR_BRIGHTNESS_THRESHOLD = 0.64

internal val Channel.channelColorSpec: ColorSpec.Argb
    get() =  ColorSpec.Argb(color)

internal val Channel.textColorSpec: ColorSpec
    get() = ColorSpec.Semantic(
        idRes = when {
            // Bright channel colors above 0.64 get black text, all others get white.
            brightness > TEXT_COLOR_BRIGHTNESS_THRESHOLD -> ResourceIds.color.ch_bgtxt_absolute_black_dark
            else -> ResourceIds.color.ch_bgtxt_absolute_white_dark
        },
    )

/**
 * Dark mode flags colors that are too dim, and light mode flags colors that are too bright.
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

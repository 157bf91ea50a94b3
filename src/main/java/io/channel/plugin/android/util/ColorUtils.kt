/*
 * Adds an Int color extension that replaces the color's alpha channel using a ratio.
 */
@file:JvmName("ColorUtils")

package io.channel.plugin.android.util

import androidx.core.graphics.ColorUtils

internal fun Int.setAlpha(alphaRatio: Double): Int {
    require(alphaRatio in 0.0..1.0) { "alphaRatio must be between 0.0 and 1.0 [input : $alphaRatio]" }
    // The result is truncated, not rounded, so a ratio of 0.5 gives 127.
    return ColorUtils.setAlphaComponent(this, (255 * alphaRatio).toInt())
}

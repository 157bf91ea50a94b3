package io.channel.plugin.android.enumerate

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.dordavel.channel.plugin.android.R

/**
 * How soon the channel's operators expect to answer, as the channel operation names it
 * ("instant", "normal", "delayed"): the short text key the working-state views show and the icon
 * with its tint. A value the SDK doesn't know reads as Normal.
 */
enum class ExpectedResponseDelay(
    val value: String,
    val shortKey: String,
    @DrawableRes val iconId: Int,
    @ColorRes val iconColorId: Int,
) {
    Instant("instant", "ch.expected_response_delay.instant.short", R.drawable.ch_icon_lightning_filled, R.color.ch_bgtxt_green_normal),
    Normal("normal", "ch.expected_response_delay.normal.short", R.drawable.ch_icon_clock, R.color.ch_bgtxt_green_normal),
    Delayed("delayed", "ch.expected_response_delay.delayed.short", R.drawable.ch_icon_clock, R.color.ch_bgtxt_orange_normal);

    companion object {
        @JvmStatic
        fun fromValue(value: String?): ExpectedResponseDelay = values().find { it.value == value } ?: Normal
    }
}

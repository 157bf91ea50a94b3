/*
 * Maps a color name string to one of a fixed set of link-button styles, each carrying a semantic
 * text color and a popup background resource. Lookup compares the lowercased input against each
 * entry's variant name, and Unknown is returned when no entry matches.
 */
package com.dordavel.channel.plugin.android.enumerate

import com.dordavel.channel.plugin.android.R
import io.channel.plugin.android.extension.orElse
import io.channel.plugin.android.model.color.ColorSpec
import java.util.Locale

/**
 * colorVariant is private and serves only the string lookup in fromString; callers read the text
 * color spec and popup background resource.
 */
enum class LinkButtonColor(
    private val colorVariant: String?,
    val textColorSpec: ColorSpec.Semantic,
    val popupBackgroundRes: Int
) {
    Cobalt(
        colorVariant = "cobalt",
        textColorSpec = ColorSpec.Semantic(R.color.ch_bgtxt_cobalt_normal),
        popupBackgroundRes = R.color.ch_link_button_popup_cobalt_background_selector
    ),
    Green(
        colorVariant = "green",
        textColorSpec = ColorSpec.Semantic(R.color.ch_bgtxt_green_normal),
        popupBackgroundRes = R.color.ch_link_button_popup_green_background_selector
    ),
    Orange(
        colorVariant = "orange",
        textColorSpec = ColorSpec.Semantic(R.color.ch_bgtxt_orange_normal),
        popupBackgroundRes = R.color.ch_link_button_popup_orange_background_selector
    ),
    Red(
        colorVariant = "red",
        textColorSpec = ColorSpec.Semantic(R.color.ch_bgtxt_red_normal),
        popupBackgroundRes = R.color.ch_link_button_popup_red_background_selector
    ),
    Pink(
        colorVariant = "pink",
        textColorSpec = ColorSpec.Semantic(R.color.ch_bgtxt_pink_normal),
        popupBackgroundRes = R.color.ch_link_button_popup_pink_background_selector
    ),
    Purple(
        colorVariant = "purple",
        textColorSpec = ColorSpec.Semantic(R.color.ch_bgtxt_purple_normal),
        popupBackgroundRes = R.color.ch_link_button_popup_purple_background_selector
    ),
    Black(
        colorVariant = "black",
        textColorSpec = ColorSpec.Semantic(R.color.ch_bgtxt_absolute_black_dark),
        popupBackgroundRes = R.color.ch_link_button_popup_black_background_selector
    ),
    /**
     * Because this entry's variant is null, fromString(null) matches it directly in the search,
     * and any unmatched string also ends up here as the fallback.
     */
    Unknown(
        colorVariant = null,
        textColorSpec = ColorSpec.Semantic(R.color.ch_txt_black_darker),
        popupBackgroundRes = R.color.ch_link_button_popup_grey_background_selector
    );

    companion object {
        @JvmStatic
        fun fromString(value: String?): LinkButtonColor {
            // The input is lowercased with the default locale before comparison, so "Green"
            // becomes "green" and matches Green; a value such as "blue" matches no entry, and
            // orElse then supplies Unknown.
            return values().find { it.colorVariant == value?.lowercase(Locale.getDefault()) }
                .orElse(Unknown)
        }
    }
}

/*
 * Holds the data for one ribbon banner: its text, optional campaign and link values, a placement,
 * and a style type that picks the banner colours.
 */
package com.zenvitec.booster.internal.feature.component

internal data class RibbonBannerComponent(
    val position: Position,
    val title: String,
    val buttonText: String,
    val campaignId: String?,
    val destination: String?,
    val deeplink: String?,
    val type: Type,
) {
    enum class Type {
        BANNER_EMPHASIS,
        BUTTON_EMPHASIS,
        UNKNOWN,
    }

    enum class Position(val location: String) {
        TOP("top"),
        /**
         * Its location string is "bottom", not a form of the constant name.
         */
        BOTTOM_OF_KEY_VISUAL_IMAGE("bottom"),
        UNKNOWN("unknown"),
    }
}

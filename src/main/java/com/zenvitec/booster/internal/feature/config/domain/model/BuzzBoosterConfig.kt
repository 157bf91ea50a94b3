package com.zenvitec.booster.internal.feature.config.domain.model

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.page.domain.Page

/**
 * Holds SDK-wide settings: an enable flag, the auto-swipe interval, plugin switches, the page list
 * and the brand colours.
 */
internal data class BuzzBoosterConfig(
    val sdkEnable: Boolean,
    val autoSwipeIntervalMillis: Long,
    val plugins: Plugins,
    val pages: List<Page>,
    val brandColorTheme: BrandColorTheme,
) {
    companion object {
        /**
         * Fallback config with the SDK enabled, a 3000 ms swipe interval, every plugin off, no
         * pages, and three colour values listed twice in the theme.
         */
        val default = BuzzBoosterConfig(
            sdkEnable = true,
            autoSwipeIntervalMillis = 3000,
            plugins = Plugins(
                point = false,
                externalPoint = ExternalPointPlugin.Disabled,
                isGifticonEnabled = false,
                isCouponEnabled = false,
                isTicketEnabled = false,
            ),
            pages = emptyList(),
            brandColorTheme = BrandColorTheme("#875DF8", "#633BCC", "#F1ECFF", "#875DF8", "#633BCC", "#F1ECFF")
        )
    }
}

/*
 * Converts the network config response into the domain BuzzBoosterConfig in one pass, reshaping
 * nested DTO parts into domain types. The external point plugin becomes a sealed Enabled or
 * Disabled value. Each page destination is chosen from a type string. Dark theme colors fall back
 * to their light counterparts when the response leaves them null.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.dto.mapper

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.config.domain.model.Plugins
import com.zenvitec.booster.internal.feature.config.infrastructure.dto.BuzzBoosterConfigResponseDto
import com.zenvitec.booster.internal.feature.page.domain.Page

/**
 * autoSwipeInterval is passed through unchanged into autoSwipeIntervalMillis, so the response
 * value is taken as already in milliseconds.
 */
internal fun BuzzBoosterConfigResponseDto.toModel(): BuzzBoosterConfig {
    return BuzzBoosterConfig(
        sdkEnable = sdkEnable,
        autoSwipeIntervalMillis = autoSwipeInterval,
        plugins = Plugins(
            point = plugins.point,
            externalPoint = plugins.externalPoint.let {
                // When isEnabled is false, the entry message, button text and landing URL are
                // dropped, so only Enabled carries them.
                when (it.isEnabled) {
                    true -> {
                        ExternalPointPlugin.Enabled(
                            entryViewMessage = it.entryViewMessage,
                            exchangeButtonText = it.exchangeButtonText,
                            landingUrl = it.landingUrl,
                        )
                    }

                    false -> ExternalPointPlugin.Disabled
                }
            },
            isGifticonEnabled = plugins.isGifticonEnabled,
            isCouponEnabled = plugins.isCouponEnabled,
            isTicketEnabled = plugins.isTicketEnabled
        ),
        pages = pages.map {
            // Any destinationType other than exactly "campaign" or "deeplink", including a
            // different casing, maps to Unknown and the destination string is discarded.
            Page(
                id = it.id,
                destination = when (it.destinationType) {
                    "campaign" -> Page.Destination.Campaign(it.destination)
                    "deeplink" -> Page.Destination.DeepLink(it.destination)
                    else -> Page.Destination.Unknown
                }
            )
        },
        brandColorTheme = BrandColorTheme(
            primaryColor = brandColorTheme.primary,
            secondaryColor = brandColorTheme.secondary,
            secondaryVariantColor = brandColorTheme.secondaryVariant,
            darkPrimaryColor = brandColorTheme.darkPrimary ?: brandColorTheme.primary,
            darkSecondaryColor = brandColorTheme.darkSecondary ?: brandColorTheme.secondary,
            darkSecondaryVariantColor = brandColorTheme.darkSecondaryVariant ?: brandColorTheme.secondaryVariant,
        )
    )
}

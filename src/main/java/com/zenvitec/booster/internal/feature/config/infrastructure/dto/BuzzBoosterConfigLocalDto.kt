/*
 * Converts the SDK configuration model to and from a flat form that Gson can write and read back
 * for local storage. Each class pairs a constructor or factory that takes the domain model with a
 * toModel that rebuilds it. Saving goes through the constructor and then serialization, and
 * loading goes through fromJson and then toModel. The brand color theme is kept as the domain type
 * itself, while plugins, pages and the external point plugin each get a nested form.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.config.domain.model.Plugins
import com.zenvitec.booster.internal.feature.page.domain.Page
import com.google.gson.Gson

internal data class BuzzBoosterConfigLocalDto(
    val sdkEnable: Boolean,
    val autoSwipeIntervalMillis: Long,
    val brandColorTheme: BrandColorTheme,
    val plugins: PluginsLocalDto,
    val pages: List<PageLocalDto>
) {
    /**
     * Builds the stored form from a live configuration, converting plugins and every page through
     * their nested constructors.
     */
    constructor(buzzBoosterConfig: BuzzBoosterConfig) : this(
        sdkEnable = buzzBoosterConfig.sdkEnable,
        autoSwipeIntervalMillis = buzzBoosterConfig.autoSwipeIntervalMillis,
        brandColorTheme = buzzBoosterConfig.brandColorTheme,
        plugins = PluginsLocalDto(buzzBoosterConfig.plugins),
        pages = buzzBoosterConfig.pages.map { PageLocalDto(it) }
    )

    companion object {
        // Parses JSON text back into this class with the caller's Gson instance, whose settings
        // decide how fields are read.
        fun fromJson(gson: Gson, json: String): BuzzBoosterConfigLocalDto =
            gson.fromJson(json, BuzzBoosterConfigLocalDto::class.java)
    }

    /**
     * Rebuilds the domain configuration, handing each nested part to its own toModel.
     */
    fun toModel(): BuzzBoosterConfig {
        return BuzzBoosterConfig(
            sdkEnable = sdkEnable,
            autoSwipeIntervalMillis = autoSwipeIntervalMillis,
            plugins = plugins.toModel(),
            pages = pages.map { it.toModel() },
            brandColorTheme = brandColorTheme
        )
    }

    /**
     * Plugin flags are kept as plain booleans, and only the external point plugin needs a nested
     * form of its own.
     */
    data class PluginsLocalDto(
        val point: Boolean,
        val externalPoint: ExternalPointPluginLocalDto,
        val isGifticonEnabled: Boolean,
        val isCouponEnabled: Boolean,
        val isTicketEnabled: Boolean
    ) {
        constructor(plugins: Plugins) : this(
            point = plugins.point,
            externalPoint = ExternalPointPluginLocalDto.of(plugins.externalPoint),
            isGifticonEnabled = plugins.isGifticonEnabled,
            isCouponEnabled = plugins.isCouponEnabled,
            isTicketEnabled = plugins.isTicketEnabled
        )

        fun toModel(): Plugins {
            return Plugins(
                point = point,
                externalPoint = externalPoint.toModel(),
                isGifticonEnabled = isGifticonEnabled,
                isCouponEnabled = isCouponEnabled,
                isTicketEnabled = isTicketEnabled
            )
        }
    }

    /**
     * Keeps only id and the destination's value, the values Page is built from here (the sealed
     * Destination itself can't be read back by Gson).
     */
    data class PageLocalDto(
        val id: String,
        val campaignId: String?,
        val url: String?
    ) {
        /**
         * At most one of campaignId and url is set: a campaign destination fills campaignId, a
         * deep link fills url, and any other destination leaves both null.
         */
        constructor(page: Page) : this(
            page.id,
            (page.destination as? Page.Destination.Campaign)?.campaignId,
            (page.destination as? Page.Destination.DeepLink)?.url
        )

        fun toModel(): Page {
            // Checks campaignId first, then url. With both null, as for a page saved from an
            // Unknown destination, the result is Unknown.
            val destination = campaignId?.let { Page.Destination.Campaign(it) }
                ?: url?.let { Page.Destination.DeepLink(it) } ?: Page.Destination.Unknown
            return Page(id, destination)
        }
    }

    data class ExternalPointPluginLocalDto(
        val isEnabled: Boolean,
        val entryViewMessage: String,
        val exchangeButtonText: String,
        val landingUrl: String
    ) {
        fun toModel(): ExternalPointPlugin {
            // A disabled entry rebuilds as Disabled, whatever its text fields hold.
            if (!isEnabled) return ExternalPointPlugin.Disabled
            return ExternalPointPlugin.Enabled(
                entryViewMessage = entryViewMessage,
                exchangeButtonText = exchangeButtonText,
                landingUrl = landingUrl
            )
        }

        companion object {
            /**
             * Any case other than Enabled is stored with isEnabled false and empty strings, which
             * toModel then never reads.
             */
            fun of(entity: ExternalPointPlugin) =
                if (entity is ExternalPointPlugin.Enabled) {
                    ExternalPointPluginLocalDto(
                        isEnabled = true,
                        entryViewMessage = entity.entryViewMessage,
                        exchangeButtonText = entity.exchangeButtonText,
                        landingUrl = entity.landingUrl,
                    )
                } else {
                    ExternalPointPluginLocalDto(
                        isEnabled = false,
                        entryViewMessage = "",
                        exchangeButtonText = "",
                        landingUrl = ""
                    )
                }
        }
    }
}

package com.zenvitec.booster.internal.feature.config.domain.model

/**
 * Either off, or on with the entry message, exchange button text and landing URL it needs.
 */
internal sealed class ExternalPointPlugin {
    object Disabled : ExternalPointPlugin()
    data class Enabled(
        val entryViewMessage: String,
        val exchangeButtonText: String,
        val landingUrl: String,
    ) : ExternalPointPlugin()
}

/*
 * Narrows the fetched booster configuration to its external point plugin setting by mapping the
 * config stream through a selector.
 */
package com.zenvitec.booster.internal.feature.externalpoint.domain

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig

internal class FetchExternalPointPlugin(private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig) {
    operator fun invoke() =
        fetchBuzzBoosterConfig()
            .map(ExternalPointPluginSelector)

    /**
     * Passes the plugin through whether or not it is enabled, unlike the activity's selector,
     * which keeps only an enabled one.
     */
    private object ExternalPointPluginSelector : (BuzzBoosterConfig) -> ExternalPointPlugin {
        override operator fun invoke(buzzBoosterConfig: BuzzBoosterConfig) = buzzBoosterConfig.plugins.externalPoint
    }
}

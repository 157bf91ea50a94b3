/*
 * Reads the sdkEnable flag, which may be null, from the internal config model imported here, not
 * the public one.
 */
package com.zenvitec.booster.external

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig

internal class SdkEnabled : (BuzzBoosterConfig) -> Boolean? {
    override fun invoke(config: BuzzBoosterConfig): Boolean? = config.sdkEnable

    companion object {
        val instance = SdkEnabled()
    }
}

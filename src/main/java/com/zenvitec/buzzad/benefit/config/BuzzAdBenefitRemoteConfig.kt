package com.zenvitec.buzzad.benefit.config

import com.zenvitec.config.RemoteConfigs

/**
 * Gives the SDK's remote settings. BuzzAdBenefitRemoteConfigImpl is the one implementation the
 * base module binds; BuzzAdBenefitBase reads it as remoteConfigs.
 */
interface BuzzAdBenefitRemoteConfig {
    fun getRemoteConfigs(): RemoteConfigs
}

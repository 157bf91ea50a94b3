package com.zenvitec.buzzad.benefit.remoteconfig

import android.content.Context

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitRemoteConfig
import com.zenvitec.config.RemoteConfigs
import com.zenvitec.dagger.base.qualifier.AppId

/**
 * Implementation of BuzzAdBenefitRemoteConfig using RemoteConfigs.
 * 
 * @property context Android context for remote config initialization
 * @property appId Application ID from AppId injection qualifier
 */
class BuzzAdBenefitRemoteConfigImpl(
    private val context: Context,
    @AppId private val appId: String,
) : BuzzAdBenefitRemoteConfig {
    
    /** Lazy initialization of RemoteConfigs instance */
    private val lazyRemoteConfigs: RemoteConfigs by lazy {
        // Built on first access, so the context and appId must be valid by the time
        // getRemoteConfigs is first called, not when this object is constructed.
        RemoteConfigs(
            context,
            appId,
            "BuzzAdBenefit",
            "6.0.1",
            60008
        )
    }

    /**
     * The same lazily created instance is returned on every call.
     */
    override fun getRemoteConfigs(): RemoteConfigs = lazyRemoteConfigs
}

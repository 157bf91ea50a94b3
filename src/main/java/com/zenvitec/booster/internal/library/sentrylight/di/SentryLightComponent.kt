package com.zenvitec.booster.internal.library.sentrylight.di

import com.zenvitec.booster.internal.library.sentrylight.SentryLight
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig

/**
 * The error tracker's own graph: Gson, the Sentry client and API for one SentryConfig.
 */
interface SentryLightComponent {
    fun inject(sentryLight: SentryLight)

    interface Builder {
        fun setSentryConfig(sentryConfig: SentryConfig): Builder
        fun build(): SentryLightComponent
    }
}

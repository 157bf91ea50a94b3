/*
 * Implements RemoteConfigRepository by returning, for each setting, a Single created from a
 * NativeRemoteConfigSubscriber that receives this instance and a different integer per method.
 * Single.create runs that subscriber again on every subscription.
 */
package com.zenvitec.buzzad.benefit.nativead.infrastructure

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.nativead.domain.RemoteConfigRepository
import com.zenvitec.config.RemoteConfigs
import io.reactivex.Single

/**
 * remote config specific to native
 *
 */
class NativeRemoteConfig : RemoteConfigRepository {

    /**
     * Looked up from the BuzzAdBenefitBase singleton on every access rather than cached, so each
     * read sees the current remote configs; the emitting coroutines in this package read settings
     * through it.
     */
    internal val remoteConfig: RemoteConfigs
        get() = BuzzAdBenefitBase.getInstance().remoteConfigs

    override fun isNativeOverlayEnabled(): Single<Boolean> {
        return Single.create(
            NativeRemoteConfigSubscriber(this, 1),
        )
    }

    override fun nativeOverlayDisplayIntervalSec(): Single<Int> {
        return Single.create(
            NativeRemoteConfigSubscriber(this, 2),
        )
    }

    override fun nativeOverlayOffRevenueTypesJsonArrayString(): Single<String> {
        return Single.create(
            NativeRemoteConfigSubscriber(
                this,
                0,
            ),
        )
    }

    override fun isAutoRefreshEnabled(): Single<Boolean> {
        return Single.create(
            NativeRemoteConfigSubscriber(this, 3),
        )
    }
}

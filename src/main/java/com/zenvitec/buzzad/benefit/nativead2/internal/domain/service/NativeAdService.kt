/*
 * Contract for ad operations addressed by integer keys: a bulk load that emits a count, plus
 * fetching, peeking and refreshing one ad.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.domain.service

import io.reactivex.Single
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

interface NativeAdService {

    fun loadAds(
        requestAdCount: Int
    ): Single<Int>

    fun getNativeAd(
        adKey: Int
    ): Single<NativeAd>

    fun peekNextNativeAd(): NativeAd

    fun refreshNativeAd(
        adKey: Int
    ): Single<NativeAd>
}

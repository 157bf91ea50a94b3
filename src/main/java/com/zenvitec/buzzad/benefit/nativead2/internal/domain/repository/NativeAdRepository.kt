/*
 * Contract for loading a given number of native ads as a single Rx result, flagged for first
 * requests.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.domain.repository

import io.reactivex.Single
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

interface NativeAdRepository {
    fun loadNativeAds(
        adCount: Int,
        isFirstRequest: Boolean
    ): Single<List<NativeAd>>
}

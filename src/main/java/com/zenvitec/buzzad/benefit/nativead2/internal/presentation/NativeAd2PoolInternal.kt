/*
 * Builds one ad unit's repository, service and remote config into use cases and exposes them
 * through a single facade, where loading, fetching, peeking, refreshing and the auto-refresh check
 * pass straight through. Alongside this it keeps one NativeAd2ViewModel per ad key, created lazily
 * on first use, so listeners and view bindings registered under the same key reach the same view
 * model. dispose tears down every view model created so far and then the service.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

import io.reactivex.Single
import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeRemoteConfig
import com.zenvitec.buzzad.benefit.nativead2.internal.application.GetNativeAdUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.application.IsAutoRefreshEnabledOnUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.application.LoadAdsUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.application.PeekNextNativeAdUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.application.RefreshNativeAdUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.data.repository.NativeAdRepositoryImpl
import com.zenvitec.buzzad.benefit.nativead2.internal.data.service.NativeAdServiceImpl
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdEventsListener
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeRefreshEventsListener

class NativeAd2PoolInternal(unitId: String) {
    /**
     * Entries are added by getViewModel and never removed in this class, so they persist until the
     * pool is dropped.
     */
    private val viewModels = hashMapOf<Int, NativeAd2ViewModel>()
    /**
     * The same config instance feeds both the service and the auto-refresh use case.
     */
    private val config = NativeRemoteConfig()
    /**
     * Set before the load starts, so it holds the latest requested count even if that load later
     * fails.
     */
    internal var lastRequestAdCount = 0
    private val nativeAdService = NativeAdServiceImpl(NativeAdRepositoryImpl(unitId), config)
    private val loadAdsUseCase = LoadAdsUseCase(nativeAdService)
    private val getNativeAdUseCase = GetNativeAdUseCase(nativeAdService)
    private val peekNextNativeAdUseCase = PeekNextNativeAdUseCase(nativeAdService)
    private val isAutoRefreshEnabledOnUseCase = IsAutoRefreshEnabledOnUseCase(config)
    private val refreshNativeAdUseCase = RefreshNativeAdUseCase(nativeAdService)

    internal fun loadAds(requestAdCount: Int): Single<Int> {
        lastRequestAdCount = requestAdCount
        return loadAdsUseCase(requestAdCount)
    }

    internal fun getLastRequestAdCount(): Int {
        return lastRequestAdCount
    }

    internal fun peekNextNativeAd(): NativeAd {
        return peekNextNativeAdUseCase()
    }

    internal fun getNativeAd(adKey: Int): Single<NativeAd> {
        return getNativeAdUseCase(adKey)
    }

    internal fun refreshNativeAd(adKey: Int): Single<NativeAd> {
        return refreshNativeAdUseCase(adKey)
    }

    internal fun isAutoRefreshEnabled(): Single<Boolean> {
        return isAutoRefreshEnabledOnUseCase()
    }

    internal fun addNativeAd2EventListener(
        adKey: Int,
        listener: BuzzNativeAdEventsListener
    ) {
        getViewModel(adKey)
            .addNativeAd2EventListener(listener)
    }

    internal fun removeNativeAd2EventListener(
        adKey: Int,
        listener: BuzzNativeAdEventsListener
    ) {
        // getViewModel creates a view model when the key has none, so removing a listener for a
        // key never used still adds a map entry.
        getViewModel(adKey)
            .removeNativeAd2EventListener(listener)
    }

    internal fun addNativeAd2StateChangedListener(
        adKey: Int,
        listener: BuzzNativeRefreshEventsListener
    ) {
        getViewModel(adKey)
            .addNativeAd2StateChangedListener(listener)
    }

    internal fun removeNativeAd2StateChangedListener(
        adKey: Int,
        listener: BuzzNativeRefreshEventsListener
    ) {
        getViewModel(adKey)
            .removeNativeAd2StateChangedListener(listener)
    }

    internal fun dispose() {
        // The map is not cleared here, so any later call for a known key reaches the same disposed
        // view model.
        viewModels.forEach { it.value.dispose() }
        nativeAdService.dispose()
    }

    internal fun bind(adKey: Int, nativeAd2ViewComponents: NativeAd2ViewComponents) {
        // The view model receives this pool and the key together with the views it should fill.
        getViewModel(adKey).bind(this, adKey, nativeAd2ViewComponents)
    }

    internal fun unbind(adKey: Int, nativeAd2ViewComponents: NativeAd2ViewComponents) {
        getViewModel(adKey).unbindView(nativeAd2ViewComponents)
    }

    /**
     * getOrPut returns the stored view model for the key or stores a new one, so each key maps to
     * exactly one instance.
     */
    private fun getViewModel(adKey: Int): NativeAd2ViewModel =
        viewModels.getOrPut(adKey) {
            NativeAd2ViewModel()
        }

    companion object {
        /**
         * Lower and upper bounds on ad counts, kept on the companion so callers can read them
         * without an instance.
         */
        const val MIN_AD_COUNT = 1
        const val MAX_AD_COUNT = 10
    }
}

/*
 * Loads one native ad per call from a NativeAd2PoolInternal and registers listeners with that pool
 * under adKey. Load subscriptions share one CompositeDisposable, and dispose() clears it and
 * unregisters both listeners.
 */
package com.zenvitec.buzzbenefit.buzznative

import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2PoolInternal
import com.zenvitec.buzzbenefit.BuzzAdError
import io.reactivex.disposables.CompositeDisposable

class BuzzNative internal constructor(
    internalPool: NativeAd2PoolInternal,
    internal val adKey: Int,
) {

    /**
     * The key is fixed at 1 here, and each instance built from a unit id gets a pool of its own.
     */
    constructor(unitId: String) : this(NativeAd2PoolInternal(unitId), 1)

    internal val pool: NativeAd2PoolInternal = internalPool

    private val disposables = CompositeDisposable()

    private var refreshEventsListener: BuzzNativeRefreshEventsListener? = null

    private var adEventsListener: BuzzNativeAdEventsListener? = null

    internal fun dispose() {
        // clear() disposes pending loads so their callbacks stop, but it leaves the container
        // usable for later load calls.
        disposables.clear()
        setRefreshEventsListener(null)
        setAdEventsListener(null)
    }

    fun setRefreshEventsListener(buzzNativeRefreshEventsListener: BuzzNativeRefreshEventsListener?) {
        // Removes the previous listener before storing the new one, so passing null only
        // unregisters the current listener.
        refreshEventsListener?.let { pool.removeNativeAd2StateChangedListener(adKey, it) }
        refreshEventsListener = buzzNativeRefreshEventsListener
        buzzNativeRefreshEventsListener?.let { pool.addNativeAd2StateChangedListener(adKey, it) }
    }

    fun setAdEventsListener(buzzNativeAdEventsListener: BuzzNativeAdEventsListener?) {
        adEventsListener?.let { pool.removeNativeAd2EventListener(adKey, it) }
        adEventsListener = buzzNativeAdEventsListener
        buzzNativeAdEventsListener?.let { pool.addNativeAd2EventListener(adKey, it) }
    }

    fun load(
        onSuccess: (BuzzNativeAd) -> Unit,
        onFailure: (BuzzAdError) -> Unit,
    ) {
        // An error from loading, fetching or wrapping reaches onFailure wrapped in BuzzAdError.
        val disposable = pool.loadAds(1)
            .flatMap { pool.getNativeAd(it) }
            .map { nativeAd -> BuzzNativeAd(nativeAd) }
            .subscribe(
                { ad -> onSuccess(ad) },
                { throwable -> onFailure(BuzzAdError(throwable)) },
            )
        disposables.add(disposable)
    }
}

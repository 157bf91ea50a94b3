/*
 * Loads a batch of native ads from one lazily created pool for the unit and exposes them as
 * BuzzNative entries, told apart by position index. Each load first disposes and clears the
 * previous entries. dispose clears the pending load subscriptions and disposes each entry.
 */
package com.zenvitec.buzzbenefit.buzznative

import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2PoolInternal
import com.zenvitec.buzzbenefit.BuzzAdError
import io.reactivex.disposables.CompositeDisposable

class BuzzNativeGroup(unitId: String) {
    private val pool: NativeAd2PoolInternal by lazy {
        NativeAd2PoolInternal(unitId)
    }
    private val disposables = CompositeDisposable()

    private val _natives = ArrayList<BuzzNative>()
    val natives: List<BuzzNative>
        get() = _natives
    val nativeCount: Int
        get() = natives.size

    fun load(
        requestAdCount: Int,
        onSuccess: (adsCount: Int) -> Unit,
        onFailure: (BuzzAdError) -> Unit
    ) {
        // Counts outside 1 to 10, such as 0 or 11, fail at once with a client error and leave the
        // current ads untouched.
        if (requestAdCount !in 1..10) {
            onFailure(BuzzAdError(BuzzAdError.Type.CLIENT_ERROR))
            return
        }

        // Dispose existing ads.
        natives.forEach { it.dispose() }
        _natives.clear()

        disposables.add(
            pool
                .loadAds(requestAdCount)
                .subscribe(
                    { results ->
                        for (i in 0..<results) {
                            // Inserts at position i; entries from an earlier load were cleared
                            // before this load started.
                            _natives.add(i, BuzzNative(pool = pool, index = i))
                        }
                        // Reports the count the pool returned, not requestAdCount; every entry
                        // shares the pool and differs only by index.
                        onSuccess.invoke(results)
                    },
                    { throwable ->
                        onFailure.invoke(BuzzAdError(throwable))
                    }
                )
        )
    }

    /**
     * Releases all resources.
     */
    fun dispose() {
        // clear() disposes pending subscriptions but keeps the container usable, so load can run
        // again.
        disposables.clear()
        natives.forEach { it.dispose() }
    }
}

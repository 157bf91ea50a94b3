/*
 * Keeps loaded VAST ads per ad key in a process-wide map behind Rx types, so a save must complete
 * before a load for that key can succeed.
 */
package com.zenvitec.lib.covi.internal.covi.repository

import ad.vast.model.VastAd
import io.reactivex.Completable
import io.reactivex.Single

object VastAdInMemoryRepository : VastAdRepository {
    private val vastAds = HashMap<String, VastAd>()

    override fun load(videoAdKey: String): Single<VastAd> {
        // The lookup runs at subscription, not when load is called; a missing key fails the Single
        // with IllegalStateException.
        return Single.create<VastAd> { emitter ->
            vastAds[videoAdKey]
                ?.let { emitter.onSuccess(it) }
                ?: run { emitter.tryOnError(IllegalStateException("VastAd with videoAdKey($videoAdKey) is not found")) }
        }
    }

    override fun save(videoAdKey: String, vastAd: VastAd): Completable {
        return Completable.create { emitter ->
            vastAds[videoAdKey] = vastAd
            emitter.onComplete()
        }
    }
}

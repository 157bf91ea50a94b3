/*
 * Contract for storing a VAST ad under an ad key and reading it back later.
 */
package com.zenvitec.lib.covi.internal.covi.repository

import ad.vast.model.VastAd
import io.reactivex.Completable
import io.reactivex.Single

interface VastAdRepository {
    fun load(videoAdKey: String): Single<VastAd>
    fun save(videoAdKey: String, vastAd: VastAd): Completable
}

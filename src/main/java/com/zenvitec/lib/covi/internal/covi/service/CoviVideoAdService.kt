/*
 * Requests a VAST ad from the ad SDK, saves it under the caller's ad key and emits it as a domain
 * VideoAd. CoviVideoViewService later reads that saved VastAd to build the player, so a load here
 * must succeed before a view can be built for the key. SDK failures are logged and turned into
 * domain exceptions by Mapper.
 */
package com.zenvitec.lib.covi.internal.covi.service

import ad.vast.AdLoadListener
import ad.vast.AdRequestBuilder
import ad.vast.VastAdLoader
import ad.vast.model.VastAd
import ad.vast.model.VastAdError
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.lib.covi.internal.covi.repository.VastAdRepository
import com.zenvitec.lib.covi.internal.domain.model.LoadVideoAdParams
import com.zenvitec.lib.covi.internal.domain.model.VideoAd
import com.zenvitec.lib.covi.internal.domain.service.VideoAdService
import io.reactivex.Single

class CoviVideoAdService(private val adRepository: VastAdRepository) : VideoAdService {
    private val mapper = Mapper()
    /**
     * Sent as the request type on every ad request.
     */
    private val environment = "prod"

    override fun loadAd(loadVideoAdParams: LoadVideoAdParams): Single<VideoAd> {
        return loadAdFromSdk(loadVideoAdParams)
            .flatMap {
                // Emitting only after the save completes means a subscriber can load the view for
                // this key as soon as it gets the ad.
                adRepository.save(loadVideoAdParams.videoAdKey, it).andThen(Single.just(it))
            }
            .map { mapper.map(it) }
    }

    private fun loadAdFromSdk(params: LoadVideoAdParams): Single<VastAd> {
        val adRequest = AdRequestBuilder()
            .type(environment)
            .pcode(params.pcode)
            .category(params.category)
            .playtype(mapper.map(params.autoPlay))
            .age(params.age)
            .gender(mapper.map(params.gender))
            .adid(params.adId)
            .build()

        // Turns the loader's callback into a Single, so each subscription builds a new loader and
        // sends a new request.
        return Single.create<VastAd> { emitter ->
            VastAdLoader(adRequest).loadAd(object : AdLoadListener {

                override fun onLoadSuccess(vastAd: VastAd) {
                    emitter.onSuccess(vastAd)
                }

                override fun onLoadFailure(adError: VastAdError) {
                    BuzzLog.e(
                        TAG,
                        adError.errorCode + ": " + adError.errorMessage
                    )
                    // tryOnError drops the error instead of reporting it as undeliverable when the
                    // Single has already been disposed.
                    emitter.tryOnError(mapper.map(adError))
                }
            })
        }
    }

    companion object {
        private const val TAG = "CoviVideoAdServiceImpl"
    }
}

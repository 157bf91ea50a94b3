/*
 * Bridges the BuzzCovi load callback to the Single built in CreativeSupplementServiceImpl.update.
 * On success it copies the generated key and the ad's text fields into the creative and emits it.
 * On error it fails the Single, and for a timeout it also sets the service's isCoviRestricted
 * flag.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.service

import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.lib.covi.BuzzCovi
import com.zenvitec.lib.covi.BuzzCoviVideoAd
import com.zenvitec.lib.covi.BuzzCoviVideoAdError
import io.reactivex.SingleEmitter

internal class CreativeSupplementServiceImplFillCreativeFromCoviClosure1x1(
    val creative: CreativeVideoSdkCovi,
    val emitter: SingleEmitter<Creative>,
    val videoAdKey: String,
    val service: CreativeSupplementServiceImpl
) : BuzzCovi.BuzzCoviAdLoadListener {

    /**
     * The creative is changed in place, so the emitted object is the same instance that was passed
     * to update.
     */
    override fun onLoaded(videoAd: BuzzCoviVideoAd) {
        creative.videoAdKey = videoAdKey
        creative.title = videoAd.title
        creative.description = videoAd.description
        creative.iconUrl = videoAd.iconUrl
        creative.callToAction = videoAd.cta

        emitter.onSuccess(creative)
    }

    override fun onError(videoAdError: BuzzCoviVideoAdError) {
        if (videoAdError.errorType == BuzzCoviVideoAdError.ErrorType.TIMEOUT) {
            BuzzLog.e("CreativeSupplementServiceImpl", "Covi SDK is timed out. Rest Covi lineitems are not requested")
            // The flag is set before the error is emitted, so anything reacting to the error
            // already sees the restriction.
            service.isCoviRestricted = true
        }
        // tryOnError does not forward the error to the global RxJava handler when the Single is
        // already disposed.
        emitter.tryOnError(
            Exception("An Error occurred while loading Covi ad: ${videoAdError.errorType} - ${videoAdError.message}")
        )
    }
}

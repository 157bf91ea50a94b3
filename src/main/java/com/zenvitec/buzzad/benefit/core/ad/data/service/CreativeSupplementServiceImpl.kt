/*
 * Prepares a Creative before use: native, image and web creatives pass straight through, while
 * Covi video creatives are loaded through BuzzCoviAgent and filled in asynchronously. update
 * returns a Single that fails at once for a null type or an unmet precondition; otherwise it
 * starts a load, and the listener completes the Single. The isCoviRestricted flag is shared with
 * that listener, which sets it after a timeout so later Covi creatives fail fast until init clears
 * it.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.service

import com.zenvitec.buzzad.benefit.core.ad.domain.service.CreativeSupplementService
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.buzzad.benefit.core.utils.RandomUtils
import com.zenvitec.buzzad.benefit.core.video.BuzzCoviAgent
import io.reactivex.Single

internal class CreativeSupplementServiceImpl(
    private val buzzCoviAgent: BuzzCoviAgent,
    private val authManager: AuthManager
) : CreativeSupplementService {
    private val randomUtils: RandomUtils = RandomUtils()

    /**
     * Once true, every later VIDEO_SDK_COVI update errors without calling the agent; the load
     * listener sets it on timeout.
     */
    var isCoviRestricted: Boolean = false

    /**
     * Clears the restriction so Covi loads are attempted again.
     */
    override fun init() {
        isCoviRestricted = false
    }

    override fun update(creative: Creative): Single<Creative> =
        when (creative.type) {
            null -> {
                Single.error(Exception("The Creative type cannot be null."))
            }
            Creative.Type.NATIVE, Creative.Type.IMAGE, Creative.Type.WEB -> {
                Single.just(creative)
            }
            Creative.Type.VIDEO_SDK_COVI -> {
                // Random key that identifies the loaded video ad
                val message = randomUtils.generateRandomAlphanumericString(32)
                // Assumes a creative of this type is a CreativeVideoSdkCovi instance.
                val covi = creative as CreativeVideoSdkCovi
                // These checks run when update is called, not on subscription, and the first
                // failing one decides the error message.
                if (!buzzCoviAgent.isIntegrated()) {
                    Single.error(Exception("BuzzCovi is not integrated."))
                } else if (isCoviRestricted) {
                    Single.error(Exception("Covi lineitem is restricted."))
                } else if (authManager.getUserProfile().adId == null) {
                    Single.error(Exception("AdId is not available."))
                } else {
                    // The load starts only when the Single is subscribed; a second subscription
                    // starts another load with the same key.
                    Single.create { emitter ->
                        buzzCoviAgent.load(
                            covi,
                            message,
                            authManager.getUserProfile(),
                            CreativeSupplementServiceImplFillCreativeFromCoviClosure1x1(
                                covi,
                                emitter,
                                message,
                                this@CreativeSupplementServiceImpl
                            )
                        )
                    }
                }
            }
        }

    companion object
}

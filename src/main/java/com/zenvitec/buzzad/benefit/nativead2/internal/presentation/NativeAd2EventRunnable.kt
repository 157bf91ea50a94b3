/*
 * Turns one event code into callbacks on the listeners held by a NativeAd2ViewModel, and the view
 * model posts it to the main looper. Codes 0 to 3 mean request, impress, participate and click.
 * Any other code, including the view model's 4, falls through to reward-requested. The bound ad is
 * read from the view model when the runnable runs, not when it was posted, so a refresh in between
 * hands listeners the newer ad.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

import com.zenvitec.buzzad.benefit.nativead.domain.NativeType
import com.zenvitec.buzzad.benefit.presentation.bi.NativeEventTracker

internal class NativeAd2EventRunnable(
    private val viewModel: NativeAd2ViewModel,
    private val eventType: Int
) : Runnable {

    override fun run() {
        when(eventType) {
            EVENT_TYPE_REQUEST -> {
                viewModel.refreshListeners.forEach {
                    it.onRequest()
                }
            }
            EVENT_TYPE_CLICK -> {
                // Tracking is skipped when no pool is bound; a last request of 3 ads is logged as
                // a carousel click, and a request of 1 as a single click.
                viewModel.pool?.run {
                    val eventName = if (lastRequestAdCount > 1) {
                        NativeEventTracker.EventName.CAROUSEL
                    } else {
                        NativeEventTracker.EventName.SINGLE
                    }
                    val extraData = mutableMapOf<String, Any>(
                        NativeEventTracker.EventAttributeKey.NATIVE_TYPE.toString() to NativeType.NATIVE2
                    )
                    NativeEventTracker.trackEvent(
                        viewModel.nativeAd?.nativeAd?.unitId ?: "",
                        NativeEventTracker.EventType.CLICK,
                        eventName,
                        extraData
                    )
                }

                // Listener callbacks still run when tracking was skipped, but only while an ad is
                // bound.
                viewModel.nativeAd?.run {
                    viewModel.adEventListeners.forEach {
                        it.onClicked(this)
                    }
                }
            }
            EVENT_TYPE_IMPRESS -> {
                viewModel.nativeAd?.run {
                    viewModel.adEventListeners.forEach {
                        it.onImpressed(this)
                    }
                }
            }
            EVENT_TYPE_PARTICIPATE -> {
                viewModel.nativeAd?.run {
                    viewModel.adEventListeners.forEach {
                        it.onParticipated(this)
                    }
                }
            }
            else -> {
                viewModel.nativeAd?.run {
                    viewModel.adEventListeners.forEach {
                        it.onRewardRequested(this)
                    }
                }
            }
        }
    }

    /**
     * These values must match the event codes the view model posts.
     */
    companion object{
        private const val EVENT_TYPE_REQUEST = 0

        private const val EVENT_TYPE_IMPRESS = 1

        private const val EVENT_TYPE_PARTICIPATE = 2

        private const val EVENT_TYPE_CLICK = 3
    }
}

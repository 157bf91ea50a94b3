/*
 * Works as a suspend function over a CoroutineScope, though the scope itself goes unused. It reads
 * the ending popup model from the shared use-case instance and picks a preload path by the model's
 * ad kind, forwarding onPreloadFailed to those paths. It also updates the instance's
 * endingLeadformAvailable flag.
 */
package com.dradalia.talsaro.data.usecase

import com.talsaro.ad.kind.AdKind
import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade

// Preloads the ending popup ad according to its kind; reports the popup id when the kind is not supported.
internal class AdPopupUseCaseImplMakePreloadingEndingPopupJobClosure(
    private val impl: AdPopupUseCaseImpl,
    private val onPreloadFailed: (Long) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        LazyLogFacade.d(impl.TAG) { "[popup][ending] preloadingEndingPopupJob start, endingPopupModel:${impl.endingPopupModel?.adKind}" }
        // With no ending popup model, only the log runs and endingLeadformAvailable keeps its old
        // value.
        impl.endingPopupModel?.let { pm ->
            when (pm.adKind) {
                AdKind.CREATIVE_IMAGE.adKind,
                AdKind.CREATIVE_VIDEO.adKind -> {
                    impl.preloadCreativeAd(pm, onPreloadFailed)
                }
                AdKind.CREATIVE_VERTICAL_VIDEO.adKind,
                AdKind.CREATIVE_VERTICAL_LEADFORM.adKind -> {
                    impl.preloadCreativeVerticalAd(pm, onPreloadFailed)
                }
                // This kind starts no preload; it only marks the leadform as available.
                AdKind.KAKAO_NATIVE_FULL_POPUP_IMAGE.adKind -> {
                    impl.endingLeadformAvailable = true
                }
                else -> {
                    // Any other kind reports its popup id and clears the flag.
                    onPreloadFailed(pm.id)
                    impl.endingLeadformAvailable = false
                }
            }
        }
    }
}

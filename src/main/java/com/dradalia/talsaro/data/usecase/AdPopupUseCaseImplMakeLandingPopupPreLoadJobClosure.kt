/*
 * Preloads each slide image of the use case's landing popup through Glide, appending each loaded
 * URL and link to a list that is emitted on the use case's state flow. Images that fail to load
 * are logged and skipped.
 */
package com.dradalia.talsaro.data.usecase

import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade
import slideimage.PreloadImage

class AdPopupUseCaseImplMakeLandingPopupPreLoadJobClosure(
    private val impl: AdPopupUseCaseImpl,
    private val preloadMainPopupModel: MutableList<PreloadImage>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LazyLogFacade.d(impl.TAG) { logLandingPopupPreloadStart(impl) }
        // Nothing runs without a landing popup, creative or slide image list.
        impl.landingPopupModel?.let { popup ->
            popup.creative?.slideImages?.let { images ->
                val validImages = images.filter { !it.image.isNullOrEmpty() }
                validImages.forEach { image ->
                    image.image?.let { imageUrl ->
                        try {
                            // The timeout is in milliseconds, and submit() loads without a view.
                            val target = Glide.with(impl.context).load(imageUrl).timeout(60000).submit()
                            try {
                                // Blocks this coroutine's thread until the image loads or fails.
                                target.get()
                            } finally {
                                // The target is released whether get returns or throws.
                                Glide.with(impl.context).clear(target)
                            }
                            // Only reached after a successful load, so failed images are never
                            // added.
                            preloadMainPopupModel.add(PreloadImage(imageUrl, image.link))
                        } catch (e: Exception) {
                            LazyLogFacade.e(impl.TAG, e) { logGlideLoadError(imageUrl) }
                            e.printStackTrace()
                        }
                    }
                }
                // Publish only when every valid slide image was preloaded
                if (preloadMainPopupModel.size == validImages.size) {
                    // With 3 valid images and one failure the list holds 2, so nothing is emitted;
                    // existing entries in the list also count toward its size.
                    impl.landingPopupPreloadStateFlow.emit(preloadMainPopupModel)
                }
            }
        }
    }

    private companion object {
        fun logLandingPopupPreloadStart(impl: AdPopupUseCaseImpl): String =
            "[popup][main] preloadingLandingPopupJob start, landingPopupModel:${impl.landingPopupModel?.adKind}"

        fun logGlideLoadError(imageUrl: String): String =
            "preloadingLandingPopupJob Glide Load Error bgImageUrl : $imageUrl"
    }
}

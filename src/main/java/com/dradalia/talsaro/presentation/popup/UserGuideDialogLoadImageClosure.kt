/*
 * Runs as a suspend function on a coroutine scope and loads the dialog's image into its image view
 * only when that view is visible. A resource image is requested with memory and disk caching
 * turned off and is collected by UserGuideDialogImageResCollector. A URL image uses default
 * options and is collected by UserGuideDialogImageUrlCollector.
 */
package com.dradalia.talsaro.presentation.popup

import androidx.core.view.isVisible
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.talsaro.common.glide.GlideCallbackFlow
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the dialog image: the resource image when one is set, otherwise the image URL.
 */
class UserGuideDialogLoadImageClosure(
    private val dialog: UserGuideDialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the image view is hidden, nothing is loaded at all.
        if (dialog.binding.ivImage.isVisible) {
            // An ID of 0 or less counts as absent, so loading falls through to the URL branch. Any
            // positive ID means the URL is ignored.
            dialog.imageResId
                ?.takeIf { it > 0 }
                ?.let { resId ->
                    GlideCallbackFlow.getGlideCallbackFlow(dialog.context, dialog.binding.ivImage, resId, RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                        .collect(UserGuideDialogImageResCollector(dialog))
                }
                ?: run {
                    // A null or empty URL means no request is made.
                    dialog.imageUrl?.let { imageUrl ->
                        if (imageUrl.isNotEmpty()) {
                            GlideCallbackFlow.getGlideCallbackFlow(dialog.context, dialog.binding.ivImage, imageUrl, RequestOptions())
                                .collect(UserGuideDialogImageUrlCollector(dialog))
                        }
                    }
                }
        }
    }
}

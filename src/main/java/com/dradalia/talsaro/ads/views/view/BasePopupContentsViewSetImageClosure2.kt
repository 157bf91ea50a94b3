/*
 * Loads imageUrl into targetView through a Glide callback flow with shared request options.
 * Collecting the flow suspends the caller's coroutine until the flow completes or the coroutine is
 * cancelled.
 */
package com.dradalia.talsaro.ads.views.view

import android.widget.ImageView
import ads.ImageRequestOptions
import com.talsaro.common.glide.GlideCallbackFlow

internal class BasePopupContentsViewSetImageClosure2(
    private val popup: PlayerAdView,
    private val targetView: ImageView,
    private val imageUrl: String,
    private val onImageResourceReady: () -> Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Each image callback from the flow goes to ResourceStateCollector, which is handed
        // onImageResourceReady.
        GlideCallbackFlow.getGlideCallbackFlow(popup.context, targetView, imageUrl, ImageRequestOptions.requestOption)
            .collect(ResourceStateCollector(popup, onImageResourceReady))
    }
}

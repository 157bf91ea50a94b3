package com.dradalia.talsaro.ads.views.view

import android.widget.ImageView
import ads.ImageRequestOptions
import com.talsaro.common.glide.GlideCallbackFlow

internal class BasePopupContentsViewSetImageClosure2(
    private val popup: PlayerAdView,
    private val targetView: ImageView,
    private val imageUrl: String,
    private val onImageResourceReady: () -> Unit,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Each image callback from the flow goes to ImageResourceCollector, which is handed
        // onImageResourceReady.
        GlideCallbackFlow.getGlideCallbackFlow(popup.context, targetView, imageUrl, ImageRequestOptions.requestOption)
            .collect(ImageResourceCollector(popup, onImageResourceReady))
    }
}

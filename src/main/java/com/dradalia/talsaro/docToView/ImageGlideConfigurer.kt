/*
 * Loads the fragment's image URL into the binding's image view with the given RequestManager,
 * fitted centred and fully disk-cached. No listener is attached, so the fragment's load state is
 * not updated by this load.
 */
package com.dradalia.talsaro.docToView

import app.databinding.ImageViewerBinding
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class ImageGlideConfigurer(
    private val binding: ImageViewerBinding,
    private val fragment: ImageViewFragment
) : Function1<RequestManager, Unit> {

    override fun invoke(it: RequestManager) {
        it.applyDefaultRequestOptions(
            RequestOptions()
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                // Int.MIN_VALUE keeps the original image size
                .override(Int.MIN_VALUE)
        )
            .load(fragment.imageInfo.imageUrl)
            .into(binding.imgView)
    }
}

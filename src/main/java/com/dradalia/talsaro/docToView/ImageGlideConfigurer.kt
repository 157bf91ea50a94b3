package com.dradalia.talsaro.docToView

import S3.w_2
import app.databinding.ImageViewerBinding
import com.bumptech.glide.RequestManager

class ImageGlideConfigurer(
    private val binding: ImageViewerBinding,
    private val fragment: ImageViewFragment
) : Function1<RequestManager, Unit> {

    override fun invoke(it: RequestManager) {
        // Caches all data on disk and fits the image to the view's centre.
        it.applyDefaultRequestOptions(
            j4.i_2()
                .fitCenter()
                .diskCacheStrategy(w_2.ALL)
                // Int.MIN_VALUE keeps the original image size
                .override(Int.MIN_VALUE)
        )
            .load(fragment.imageInfo.imageUrl)
            .into(binding.imgView)
    }
}

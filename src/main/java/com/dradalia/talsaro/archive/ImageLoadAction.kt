/*
 * Runs a Glide request for one fixed url into one binding's preview view. The caller supplies the
 * RequestManager, so the request follows the lifecycle that manager is bound to.
 */
package com.dradalia.talsaro.archive

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dradalia.talsaro.DrawableResourceIds
import app.databinding.OriginalBoardBinding

/**
 * Loads [url] into the binding's preview image with an empty placeholder and full disk caching.
 */
class ImageLoadAction(val url: String, val binding: OriginalBoardBinding, val kind: Int) :
    (RequestManager) -> Unit {
    override fun invoke(context: RequestManager) {
        val uri = url
        val b = binding
        if (kind == 0) {
            // The empty drawable shows until the image arrives. Caching with every strategy stores
            // both the source data and the decoded result on disk, so a later load of the same url
            // can skip the network.
            context.load(uri)
                .apply(
                    RequestOptions()
                        .placeholder(DrawableResourceIds.ic_empty)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .into(b.imgPreview)
        } else {
            context.load(uri)
                .apply(
                    RequestOptions()
                        .placeholder(DrawableResourceIds.ic_empty)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .into(b.imgPreview)
        }
    }
}

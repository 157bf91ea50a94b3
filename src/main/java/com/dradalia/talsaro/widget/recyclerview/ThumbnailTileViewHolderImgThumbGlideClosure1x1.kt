package com.dradalia.talsaro.widget.recyclerview

import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope

/**
 * Loads an image path into the first tile thumbnail; the scope argument is not used.
 */
internal class ThumbnailTileViewHolderImgThumbGlideClosure1x1(
    private val holder: ThumbnailTileViewHolder,
    private val path: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Glide.with(holder.binding.imgThumb0).load(path).into(holder.binding.imgThumb0)
    }
}

package com.dradalia.talsaro.widget.recyclerview

import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope

/**
 * Same as the path loader, but loads a drawable resource into the first tile thumbnail.
 */
internal class ThumbnailTileViewHolderImgThumbGlideClosure2x1(
    private val holder: ThumbnailTileViewHolder,
    private val drawableResId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Glide.with(holder.binding.imgThumb0).load(drawableResId).into(holder.binding.imgThumb0)
    }
}

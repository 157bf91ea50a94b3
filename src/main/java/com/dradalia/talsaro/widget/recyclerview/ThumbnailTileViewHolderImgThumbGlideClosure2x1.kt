/*
 * Suspend block that has Glide load a drawable resource id into the file thumbnail holder's first
 * image view. The scope argument is ignored.
 */
package com.dradalia.talsaro.widget.recyclerview

import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope

internal class ThumbnailTileViewHolderImgThumbGlideClosure2x1(
    private val holder: FileThumbnailViewHolder,
    private val drawableResId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Glide.with(holder.itemBinding.imgThumb0).load(drawableResId).into(holder.itemBinding.imgThumb0)
    }
}

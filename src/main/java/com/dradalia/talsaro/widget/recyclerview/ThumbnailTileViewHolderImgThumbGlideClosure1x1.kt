/*
 * Suspend block that has Glide load a path into the file thumbnail holder's first image view and
 * show it there. The scope argument is not used.
 */
package com.dradalia.talsaro.widget.recyclerview

import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope

internal class ThumbnailTileViewHolderImgThumbGlideClosure1x1(
    private val holder: FileThumbnailViewHolder,
    private val path: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Glide.with(holder.itemBinding.imgThumb0).load(path).into(holder.itemBinding.imgThumb0)
    }
}

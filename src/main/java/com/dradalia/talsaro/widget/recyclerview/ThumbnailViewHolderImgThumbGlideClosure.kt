/*
 * Suspend block that has Glide load a path into the legacy thumbnail holder's first image view.
 * The scope argument goes unused.
 */
package com.dradalia.talsaro.widget.recyclerview

import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope

internal class ThumbnailViewHolderImgThumbGlideClosure(
    private val holder: LegacyThumbnailViewHolder,
    private val path: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Glide.with(holder.imgThumb0).load(path).into(holder.imgThumb0)
    }
}

/*
 * Suspend block that has Glide load a drawable resource id into the legacy holder's first image
 * view. The scope argument is unused.
 */
package com.dradalia.talsaro.widget.recyclerview

import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope

internal class ThumbnailViewHolderImgThumbGlideClosure2(
    private val holder: LegacyThumbnailViewHolder,
    private val drawableResId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Glide.with(holder.imgThumb0).load(drawableResId).into(holder.imgThumb0)
    }
}

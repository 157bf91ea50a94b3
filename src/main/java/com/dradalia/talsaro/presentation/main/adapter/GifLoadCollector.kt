/*
 * Handles each result of a cached GIF load. A GifDrawable is played by the view holder from its
 * first frame, while a null result starts gifLoadWithPlaceHolder for the same URL.
 */
package com.dradalia.talsaro.presentation.main.adapter

import com.bumptech.glide.load.resource.gif.GifDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class GifLoadCollector(scope: CoroutineScope,
                       private val viewHolder: ExtraMenuViewHolder,
                       private val iconUrl: String?
) : FlowCollector<GifDrawable?> {
    override suspend fun emit(drawableResource: GifDrawable?) {
        drawableResource?.let {
            viewHolder.startGifDrawable(it)
        } ?: run {
            viewHolder.gifLoadWithPlaceHolder(iconUrl!!)
        }
    }
}

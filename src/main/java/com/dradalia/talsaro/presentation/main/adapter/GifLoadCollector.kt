package com.dradalia.talsaro.presentation.main.adapter

import com.bumptech.glide.load.resource.gif.GifDrawable as e_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class GifLoadCollector(scope: CoroutineScope,
                       private val viewHolder: ExtraMenuViewHolder,
                       private val iconUrl: String?
) : FlowCollector<e_2?> {
    /**
     * A null resource falls back to loading iconUrl with a placeholder, so iconUrl must not be
     * null whenever null can be emitted.
     */
    override suspend fun emit(drawableResource: e_2?) {
        drawableResource?.let {
            viewHolder.startGifDrawable(it)
        } ?: run {
            viewHolder.gifLoadWithPlaceHolder(iconUrl!!)
        }
    }
}

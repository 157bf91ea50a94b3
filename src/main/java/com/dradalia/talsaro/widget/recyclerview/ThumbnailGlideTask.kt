/*
 * Runnable that, when run, launches ThumbnailTileViewHolderImgThumbGlideClosure1x1 with the holder
 * and URL on the holder's main coroutine scope.
 */
package com.dradalia.talsaro.widget.recyclerview

import kotlinx.coroutines.launch

class ThumbnailGlideTask(private val holder: FileThumbnailViewHolder,
                         private val url: String?
): Runnable {

    override fun run() {
        holder.mainCoroutineScope.launch(block = ThumbnailTileViewHolderImgThumbGlideClosure1x1(holder, url))
    }
}

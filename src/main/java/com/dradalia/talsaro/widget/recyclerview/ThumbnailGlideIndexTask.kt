/*
 * Runnable that, when run, launches ThumbnailTileViewHolderImgThumbGlideClosure2x1 with the holder
 * and position on the holder's main coroutine scope.
 */
package com.dradalia.talsaro.widget.recyclerview

import kotlinx.coroutines.launch

class ThumbnailGlideIndexTask(private val holder: FileThumbnailViewHolder,
                              private val position: Int
): Runnable {

    override fun run() {
        holder.mainCoroutineScope.launch(block = ThumbnailTileViewHolderImgThumbGlideClosure2x1(holder, position))
    }
}

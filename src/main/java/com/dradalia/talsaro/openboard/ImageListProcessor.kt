/*
 * When invoked, passes each ImageInfo in the list, in order, to the activity's addAttachedFile; an
 * empty list adds nothing.
 */
package com.dradalia.talsaro.openboard

import com.dradalia.talsaro.network.model.common.ImageInfo

internal class ImageListProcessor(private val list: ArrayList<ImageInfo>, private val activity: OpenBoardWriteActivity): () -> Unit {
    override fun invoke() {
        for (i in list) {
            activity.addAttachedFile(i)
        }
    }
}

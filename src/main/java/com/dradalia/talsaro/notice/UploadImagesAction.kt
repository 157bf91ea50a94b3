/*
 * Attaches each given image to the notice write activity through addAttachedFile, one call per
 * image in list order.
 */
package com.dradalia.talsaro.notice

import com.dradalia.talsaro.network.model.common.ImageInfo

internal class UploadImagesAction(
    private val images: ArrayList<ImageInfo>,
    private val activity: NoticeWriteActivity
) : () -> Unit {

    override fun invoke() {
        for (image in images) {
            activity.addAttachedFile(image)
        }
    }

}

/*
 * Adds each image in the captured list to the activity's attachments, in list order, each time it
 * is invoked.
 */
package com.dradalia.talsaro.specialactivity

import com.dradalia.talsaro.network.model.common.ImageInfo

internal class ImageAttachCallback(
    private val images: ArrayList<ImageInfo>,
    private val activity: ActivityReportWriteActivity
) : Function0<Unit> {
    override fun invoke() {
        for (imageInfo in images) {
            activity.addAttachment(imageInfo)
        }
    }
}

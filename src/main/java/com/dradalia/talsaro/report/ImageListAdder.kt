/*
 * When invoked as a plain function, appends each image info in the given list to the activity's
 * attachments, which must already be non-null.
 */
package com.dradalia.talsaro.report

import com.dradalia.talsaro.network.model.common.ImageInfo

internal class ImageListAdder(
    private val list: ArrayList<ImageInfo>,
    private val activity: ReportWriteActivity,
) : () -> Unit {
    override fun invoke() {
        for (imgInfo in list) {
            activity.attachments!!.add(imgInfo)
        }
    }
}

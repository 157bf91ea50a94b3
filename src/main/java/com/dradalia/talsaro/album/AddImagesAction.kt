/*
 * When invoked, passes each captured image, in list order, to the activity's addFile.
 */
package com.dradalia.talsaro.album

import com.dradalia.talsaro.network.model.common.ImageInfo

internal class AddImagesAction(
    private val images: ArrayList<ImageInfo>,
    private val activity: AlbumWriteActivity
) : () -> Unit {

    override fun invoke() {
        images.forEach { activity.addFile(it) }
    }
}

/*
 * Copies the given image list into its own list when constructed.
 */
package com.dradalia.talsaro.presentation.widget

import com.talsaro.data.model.common.ImageInfo

class PhotoListHolder(
    imageInfoList: ArrayList<ImageInfo>
) {

    val photos = ArrayList<ImageInfo>()

    init {
        photos.addAll(imageInfoList)
    }

}

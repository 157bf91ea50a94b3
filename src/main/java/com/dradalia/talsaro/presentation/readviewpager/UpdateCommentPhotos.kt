/*
 * Event holding an ArrayList of ImageInfo; data-class equality compares the list contents element
 * by element.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdateCommentPhotos(
    val imageInfos: ArrayList<ImageInfo>
) : StableConstants()

/*
 * Event that asks to open photo detail for the given list of images.
 */
package com.dradalia.talsaro.presentation.meal

import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.presentation.core.StableConstants

data class GoPhotoDetailActivity(val imageList: ArrayList<ImageInfo>) : StableConstants()

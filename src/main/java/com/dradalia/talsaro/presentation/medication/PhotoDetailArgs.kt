package com.dradalia.talsaro.presentation.medication

import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Event asking the medication read screen to open the photo viewer on the request's attached image.
 */
data class PhotoDetailArgs(val imageInfo: ImageInfo) : StableConstants()

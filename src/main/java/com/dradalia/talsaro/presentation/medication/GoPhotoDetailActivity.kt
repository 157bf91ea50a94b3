/*
 * Wraps one ImageInfo in a StableConstants subtype whose equality follows that image.
 */
package com.dradalia.talsaro.presentation.medication

import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.presentation.core.StableConstants

data class GoPhotoDetailActivity(val imageInfo: ImageInfo) : StableConstants()

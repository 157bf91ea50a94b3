/*
 * Immutable value wrapping an ArrayList of ImageInfo; the list stays mutable.
 */
package com.dradalia.talsaro.presentation.photo

import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdateData(
    val urlList: ArrayList<ImageInfo>
): StableConstants()

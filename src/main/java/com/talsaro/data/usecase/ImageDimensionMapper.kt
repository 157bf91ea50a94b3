/*
 * Builds an ImageDimension from an ImageInfo or a KageBase. A missing file_size becomes a length
 * of 0, so a null size reads as an empty file.
 */
package com.talsaro.data.usecase

import com.talsaro.data.kage.KageBase
import com.talsaro.data.model.common.ImageInfo

internal object ImageDimensionMapper {
    fun getImageDimension(source: ImageInfo): ImageDimension = ImageDimension(
        width = source.width,
        height = source.height,
        length = source.file_size ?: 0L
    )
    
    /**
     * The KageBase width and height are converted with toInt() before use, unlike the ImageInfo
     * overload, which passes them unchanged.
     */
    fun getImageDimension(source: KageBase): ImageDimension = ImageDimension(
        width = source.width.toInt(),
        height = source.height.toInt(),
        length = source.file_size ?: 0L,
    )

}

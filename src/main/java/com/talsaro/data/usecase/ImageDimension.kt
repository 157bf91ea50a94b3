/*
 * Holds an image's width, height and length for size comparison.
 */
package com.talsaro.data.usecase

data class ImageDimension(
    val width: Int = 0,
    val height: Int = 0,
    val length: Long = 0
) {
    /**
     * Fields that are zero or negative act as wildcards: width 0 matches any src width, while
     * width 100 matches only 100; a null src never matches.
     */
    fun equalsSize(src: ImageDimension?): Boolean = src != null &&
            ((width <= 0 || width == src.width) &&
                    (height <= 0 || height == src.height) &&
                    (length <= 0 || length == src.length))
}

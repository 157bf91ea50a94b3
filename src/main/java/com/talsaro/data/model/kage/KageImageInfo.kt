/*
 * Groups metadata for several image variants, each nullable and defaulting to null when no entry
 * is supplied.
 */
package com.talsaro.data.model.kage

/**
 * Only img lacks a deprecation mark, so code reading any other variant gets a compiler warning.
 */
data class KageImageInfo(
    var img: KageImageDetailInfo? = null,
    @Deprecated(message = "사용안함")
    var img_1: KageImageDetailInfo? = null,
    @Deprecated(message = "사용안함")
    var img_240x240: KageImageDetailInfo? = null,
    @Deprecated(message = "사용안함")
    var img_480x480: KageImageDetailInfo? = null,
    @Deprecated(message = "사용안함")
    var img_720x940: KageImageDetailInfo? = null,
    @Deprecated(message = "사용안함")
    var img_blur: KageImageDetailInfo? = null
)

/*
 * Holds image metadata where width and height must be passed to the constructor and the other
 * fields are nullable.
 */
package com.talsaro.data.model.kage

data class KageImageDetailInfo(
    var filename: String? = null,
    var length: Long? = null,
    @Deprecated(message = "사용안함")
    var content_type: String? = null,
    var width: Int,
    var height: Int,
)

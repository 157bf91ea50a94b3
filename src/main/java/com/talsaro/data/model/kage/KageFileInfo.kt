/*
 * Holds file metadata where every field is nullable and defaults to null, so absent values stay
 * null.
 */
package com.talsaro.data.model.kage

data class KageFileInfo(
    var filename: String? = null,
    var orgname: String? = null,
    var size: Long? = null,
    var sha1: String? = null,
    var ext: String? = null
)

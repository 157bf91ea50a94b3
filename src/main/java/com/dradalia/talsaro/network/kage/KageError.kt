/*
 * Pairs a numeric error code with its message text.
 */
package com.dradalia.talsaro.network.kage

data class KageError(
    val code: Int,
    val message: String
) {
    companion object {
        const val UNSUPPORTED_MEDIA_TYPE = 415
    }
}

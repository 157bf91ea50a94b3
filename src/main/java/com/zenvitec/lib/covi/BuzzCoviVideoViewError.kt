package com.zenvitec.lib.covi

/**
 * Why the player view for a loaded ad could not be built.
 */
data class BuzzCoviVideoViewError(
    val errorType: ErrorType,
    val message: String?,
    val cause: Throwable?,
) {
    enum class ErrorType {
        UNKNOWN,
    }
}

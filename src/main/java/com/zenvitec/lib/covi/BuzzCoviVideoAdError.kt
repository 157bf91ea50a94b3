package com.zenvitec.lib.covi

/**
 * Why a video ad did not load.
 */
data class BuzzCoviVideoAdError(
    val errorType: ErrorType,
    val message: String?,
    val cause: Throwable?,
) {
    enum class ErrorType {
        NOFILL,
        INVALID_PARAMETER,
        TIMEOUT,
        UNKNOWN,
    }
}

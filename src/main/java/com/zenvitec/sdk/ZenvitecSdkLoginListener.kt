/*
 * Receives the login result: success, or failure with an ErrorType.
 */
package com.zenvitec.sdk

interface ZenvitecSdkLoginListener {
    fun onSuccess()
    fun onFailure(errorType: ErrorType)

    enum class ErrorType {
        NOT_INITIALIZED,
        INVALID_USER_ID,
        UNKNOWN
    }
}

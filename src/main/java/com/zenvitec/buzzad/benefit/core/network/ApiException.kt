package com.zenvitec.buzzad.benefit.core.network

/** A benefit server request that was answered with an error status, by the side at fault. */
class ApiException(val errorType: ErrorType, message: String? = null) : Exception(message ?: errorType.name) {
    enum class ErrorType {
        CLIENT_ERROR,
        SERVER_ERROR,
    }
}

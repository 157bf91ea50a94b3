/*
 * Thrown when an onError or onFailure callback declines its result, and exposes the key's code and
 * message.
 */
package com.talsaro.domain.datasource

class RepositoryResultException(val resultKey: com.talsaro.domain.datasource.ResultKey) : Throwable() {
    /**
     * Only RemoteFailure and RemoteError carry a code; every other key yields -1.
     */
    val code: Int
        get() = when (resultKey) {
            is com.talsaro.domain.datasource.RemoteFailure -> resultKey.code
            is com.talsaro.domain.datasource.RemoteError -> resultKey.code
            else -> -1
        }

    /**
     * This follows the same branches as code, reading the message field instead.
     */
    val errorMessage: String get() = when (resultKey) {
        is com.talsaro.domain.datasource.RemoteFailure -> resultKey.message
        is com.talsaro.domain.datasource.RemoteError -> resultKey.message
        else -> ""
    }
}

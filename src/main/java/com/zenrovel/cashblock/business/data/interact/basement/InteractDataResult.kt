/*
 * Result handed from the data layer to callers: either a payload, or a status code with an error
 * code and a message.
 */
package com.zenrovel.cashblock.business.data.interact.basement

sealed class InteractDataResult<out T : Any?> {
    companion object {
        fun <T : Any?> postSuccess(success: T): Success<T> = Success(success)
        fun <T : Any?> postFailure(status: Int, error: String, message: String): Failure<T> =
            Failure(status, error, message)
    }

    data class Success<T>(val contract: T) : InteractDataResult<T>()
    /**
     * Failure holds no payload, so the same fields fit any T.
     */
    data class Failure<T>(
        val status: Int,
        val error: String,
        val message: String,
    ) : InteractDataResult<T>()


}

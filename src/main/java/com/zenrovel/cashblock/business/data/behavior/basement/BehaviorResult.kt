/*
 * Wraps an outcome as either a typed success payload or a failure that carries a status code, an
 * error code and a message.
 */
package com.zenrovel.cashblock.business.data.behavior.basement

sealed class BehaviorResult<T> {
    data class Success<T>(val contract: T) : BehaviorResult<T>()
    data class Failure<T>(val statusCode: Int, val errorCode: String, val message: String) : BehaviorResult<T>()

    companion object {
        fun <T> postSuccess(result: T): Success<T> = Success(result)
        /**
         * Copies the executor failure's code, errorCode and errorMessage field by field.
         */
        fun <T> postFailure(failure: BehaviorExecutor.Failure): Failure<T> = Failure(failure.code, failure.errorCode, failure.errorMessage)
    }
}

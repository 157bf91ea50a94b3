/*
 * State sent toward view models: an in-progress marker, a completed non-null result, or an error
 * built from an InteractDataResult.Failure.
 */
package com.zenrovel.cashblock.business.data.interact.basement

import android.content.Context

sealed class InteractDataViewModelResult<out T : Any?> {
    companion object {
        fun postInProgress(): InProgress = InProgress
        fun <T : Any> postComplete(result: T): Complete<T> = Complete(result)
        fun <T : Any?, R> postError(error: InteractDataResult.Failure<out R>): Error<T> =
            Error(error.status, error.error, error.message)

        /**
         * Yields status 0 with a fixed error text and a fixed user-facing message.
         */
        fun <T : Any?, R> postSessionError(
            context: Context,
            error: InteractDataResult.Failure<out R>
        ): Error<T> =
            Error(
                0,
                "session is not initialized",
                "네트워크가 연결되어 있지 않거나 일시적인 오류가 발생하였습니다.\n잠시 후 다시 시도해 주세요."
            )
    }

    /**
     * Typed as Nothing, so with the covariant out T this single object serves as the in-progress
     * state for every result type.
     */
    object InProgress : InteractDataViewModelResult<Nothing>()
    data class Complete<T : Any>(val result: T) : InteractDataViewModelResult<T>()
    data class Error<T>(
        val status: Int,
        val error: String,
        val message: String,
    ) : InteractDataViewModelResult<T>()

}

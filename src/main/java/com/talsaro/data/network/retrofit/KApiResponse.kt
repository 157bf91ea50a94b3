/*
 * Lets a caller chain handlers over an ApiResponse2, where each handler runs its callback only
 * when the response is of the matching type and then returns the same response, so calls like
 * response.suspendOnSuccess { }.suspendOnError { } can follow one another. The suspend* and on*
 * variants run the callback inside Dispatchers.Main. The flow* variants run it on the caller's
 * context and switch to Main only to throw. The error, exception and failure handlers all throw
 * KApiException under the same condition, and getResult pulls the body out of a success.
 */
package com.talsaro.data.network.retrofit

import com.talsaro.data.network.exception.KApiException
import com.talsaro.data.network.retrofit.ApiResponse2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ApiResponse2.suspendOnSuccess(onResult: suspend (ApiSuccess<*>) -> Any?): ApiResponse2 {
    if (this is ApiSuccess<*>) {
        // The value the success callback returns is ignored, so returning true or false here
        // changes nothing, unlike the failure handlers.
        withContext(Dispatchers.Main) {
            onResult(this@suspendOnSuccess)
        }
    }

    return this
}

/**
 * onResult returns true when it handled the error. On anything else (false, or the Unit of a
 * handler that returns nothing), KApiException is thrown unless isErrorHandle() is true, so an
 * unhandled HttpError aborts the chain.
 */
suspend fun ApiResponse2.suspendOnError(onResult: suspend (HttpErrorResponse) -> Any?): ApiResponse2 {
    if (this is HttpErrorResponse) {
        withContext(Dispatchers.Main) {
            if (onResult(this@suspendOnError) != true) {
                if (!this@suspendOnError.isErrorHandle) throw KApiException(this@suspendOnError)
            }
        }
    }

    return this
}

/**
 * Follows the same handled-or-throw rule as suspendOnError, but matches ExceptionFailure instead
 * of HttpErrorResponse.
 */
suspend fun ApiResponse2.suspendOnException(onResult: suspend (ExceptionFailure) -> Any?): ApiResponse2 {
    if (this is ExceptionFailure) {
        withContext(Dispatchers.Main) {
            if (onResult(this@suspendOnException) != true) {
                if (!this@suspendOnException.isErrorHandle) throw KApiException(this@suspendOnException)
            }
        }
    }

    return this
}

/**
 * Follows the same rule for any ApiFailure, with the callback and the possible throw both inside
 * Dispatchers.Main.
 */
suspend fun ApiResponse2.suspendOnFailure(onResult: suspend (ApiFailure) -> Any?): ApiResponse2 {
    if (this is ApiFailure) {
        withContext(Dispatchers.Main) {
            if (onResult(this@suspendOnFailure) != true) {
                if (!this@suspendOnFailure.isErrorHandle) throw KApiException(this@suspendOnFailure)
            }
        }
    }

    return this
}

/**
 * The callback here is not a suspend lambda, so it cannot call suspend functions, although it
 * still runs on Main.
 */
suspend fun ApiResponse2.onSuccess(onResult: (ApiSuccess<*>) -> Any?): ApiResponse2 {
    if (this is ApiSuccess<*>) {
        withContext(Dispatchers.Main) {
            onResult(this@onSuccess)
        }
    }

    return this
}

suspend fun ApiResponse2.onError(onResult: (HttpErrorResponse) -> Any?): ApiResponse2 {
    if (this is HttpErrorResponse) {
        withContext(Dispatchers.Main) {
            // A callback with no value, like one ending in a Unit expression, is not equal to
            // true, so the response counts as unhandled.
            if (onResult(this@onError) != true) {
                if (!this@onError.isErrorHandle) throw KApiException(this@onError)
            }
        }
    }

    return this
}

suspend fun ApiResponse2.onException(onResult: (ExceptionFailure) -> Any?): ApiResponse2 {
    if (this is ExceptionFailure) {
        withContext(Dispatchers.Main) {
            if (onResult(this@onException) != true) {
                if (!this@onException.isErrorHandle) throw KApiException(this@onException)
            }
        }
    }

    return this
}

suspend fun ApiResponse2.onFailure(onResult: (ApiFailure) -> Any?): ApiResponse2 {
    if (this is ApiFailure) {
        withContext(Dispatchers.Main) {
            if (onResult(this@onFailure) != true) {
                if (!this@onFailure.isErrorHandle) throw KApiException(this@onFailure)
            }
        }
    }

    return this
}

suspend fun ApiResponse2.flowOnSuccess(onResult: suspend (ApiSuccess<*>) -> Any?): ApiResponse2 {
    if (this is ApiSuccess<*>) {
        // The callback runs on the current coroutine context with no switch to Main, so it must
        // not touch main-thread-only state directly.
        onResult(this@flowOnSuccess)
    }

    return this
}

suspend fun ApiResponse2.flowOnError(onResult: suspend (HttpErrorResponse) -> Any?): ApiResponse2 {
    if (this is HttpErrorResponse) {
        if (onResult(this@flowOnError) != true) {
            // Only the throw is moved to Main, and the KApiException propagates out of withContext
            // back to the caller's coroutine.
            if (!this@flowOnError.isErrorHandle) withContext(Dispatchers.Main) { throw KApiException(this@flowOnError) }
        }
    }

    return this
}

suspend fun ApiResponse2.flowOnException(onResult: suspend (ExceptionFailure) -> Any?): ApiResponse2 {
    if (this is ExceptionFailure) {
        if (onResult(this@flowOnException) != true) {
            if (!this@flowOnException.isErrorHandle) withContext(Dispatchers.Main) { throw KApiException(this@flowOnException) }
        }
    }

    return this
}

suspend fun ApiResponse2.flowOnFailure(onResult: suspend (ApiFailure) -> Any?): ApiResponse2 {
    if (this is ApiFailure) {
        if (onResult(this@flowOnFailure) != true) {
            if (!this@flowOnFailure.isErrorHandle) withContext(Dispatchers.Main) { throw KApiException(this@flowOnFailure) }
        }
    }

    return this
}

/**
 * The cast to T is unchecked, so a mismatched body type raises ClassCastException where the caller
 * uses the value, not here; any non-success response returns null.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ApiResponse2.getResult(): T? {
    return if (this is ApiSuccess<*>) body as T
    else null
}

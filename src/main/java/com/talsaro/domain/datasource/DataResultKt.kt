/*
 * Route a DataResult to a callback chosen by its ResultKey, and run that callback on the main
 * dispatcher. Each function returns the same DataResult, so calls chain as onSuccess, then
 * onError, then onFailure. The error and failure callbacks return true when they consume the
 * result. If they return false, a RepositoryResultException is thrown, which ends the chain and
 * skips any later handlers.
 */
@file:JvmName("DataResultKt")

package com.talsaro.domain.datasource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs only for a RemoteError key; any other key passes through untouched.
 */
suspend inline fun com.talsaro.domain.datasource.DataResult.onError(noinline onResult: suspend (dataResult: com.talsaro.domain.datasource.DataResult) -> Boolean) = this.apply {
    if (resultKey is com.talsaro.domain.datasource.RemoteError) {
        val consume = withContext(Dispatchers.Main) {
            onResult(this@onError)
        }

        // An unconsumed error surfaces as an exception that carries the original key.
        if (!consume) {
            throw com.talsaro.domain.datasource.RepositoryResultException(resultKey)
        }
    }
}

/**
 * Runs only for a RemoteFailure key, and keeps the same consume-or-throw rule as onError.
 */
suspend inline fun com.talsaro.domain.datasource.DataResult.onFailure(noinline onResult: suspend (dataResult: com.talsaro.domain.datasource.DataResult) -> Boolean) = this.apply {
    if (resultKey is com.talsaro.domain.datasource.RemoteFailure) {
        val consume = withContext(Dispatchers.Main) {
            onResult(this@onFailure)
        }

        if (!consume) {
            throw com.talsaro.domain.datasource.RepositoryResultException(resultKey)
        }
    }
}

/**
 * A success callback has no veto, so nothing is thrown here. LocalSuccess and LocalFailure match
 * none of these three handlers.
 */
suspend inline fun com.talsaro.domain.datasource.DataResult.onSuccess(noinline onResult: suspend (dataResult: com.talsaro.domain.datasource.DataResult) -> Unit)= this.apply {
    if (resultKey is com.talsaro.domain.datasource.RemoteSuccess) {
        withContext(Dispatchers.Main) {
            onResult(this@onSuccess)
        }
    }
}

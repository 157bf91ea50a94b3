package io.channel.plugin.android.extension

import java.util.concurrent.CancellationException

/**
 * Executes the [action] if this [Result] was not successful(failure).
 * [CancellationException]s will be rethrown and will not execute the [action].
 *
 * @return the original [Result], unchanged.
 */
internal inline fun <T> Result<T>.onSuspendFailure(action: (Throwable) -> Unit): Result<T> {
    exceptionOrNull()?.let {
        if (it is CancellationException)
            throw it
        else
            action(it)
    }
    
    return this
}

/**
 * Calls the specified suspending function [block] and returns its encapsulated result if
 * invocation was successful, catching and encapsulating any thrown exception as a failure.
 *
 * [CancellationException]s will be rethrown.
 *
 * @see kotlin.runCatching
 */
internal suspend inline fun <R> runSuspendCatching(block: suspend () -> R): Result<R> {
    return try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}

/*
 * Ignores the given CoroutineScope and returns the result of completed(false), reporting an
 * unsuccessful class-list load.
 */
package com.talsaro.data.repository

import kotlinx.coroutines.CoroutineScope

internal class ClassRepositoryImplGetClassListClosure4(
    private val completed: suspend (Boolean) -> Boolean
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(coroutine: CoroutineScope): Boolean {
        return completed.invoke(false)
    }
}

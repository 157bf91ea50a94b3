/*
 * A suspending Boolean-to-Boolean function that ignores its argument and always returns false.
 */
package com.talsaro.data.repository

internal class ClassRepositoryImplFetchClassListClosure2() : suspend (Boolean) -> Boolean
{
    override suspend fun invoke(locked: Boolean): Boolean {
        return false
    }
}

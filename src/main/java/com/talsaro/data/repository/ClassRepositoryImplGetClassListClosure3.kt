/*
 * Failure callback for the class-list load: any ApiFailure reports completed(false) and returns
 * that call's result.
 */
package com.talsaro.data.repository

import com.talsaro.data.network.retrofit.ApiFailure

internal class ClassRepositoryImplGetClassListClosure3(
    private val completed: suspend (Boolean) -> Boolean
) : suspend (ApiFailure) -> Boolean {
    override suspend fun invoke(failure: ApiFailure): Boolean {
        return completed(false)
    }
}

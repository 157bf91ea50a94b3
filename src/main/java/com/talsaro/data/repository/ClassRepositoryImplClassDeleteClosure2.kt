/*
 * Holds back a delete request for the captured id until invoke runs.
 */
package com.talsaro.data.repository

import retrofit2.Response

internal class ClassRepositoryImplClassDeleteClosure2(
    private val repository: ClassRepositoryImpl,
    private val id: Long
) : suspend () -> Response<String>
{
    override suspend fun invoke(): Response<String> {
        // The body is typed String and is returned without checking.
        return repository.classService.class_delete(id)
    }
}

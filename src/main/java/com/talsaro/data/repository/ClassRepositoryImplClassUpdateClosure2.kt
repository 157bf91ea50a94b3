/*
 * Holds back an update call that sends a ClassCreateRequest for the captured id and yields a
 * ClassModel response.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.classes.ClassCreateRequest
import com.talsaro.data.model.classes.ClassModel
import retrofit2.Response

internal class ClassRepositoryImplClassUpdateClosure2(
    private val repository: ClassRepositoryImpl,
    private val id: Long,
    private val crq: ClassCreateRequest
) : suspend () -> Response<ClassModel>
{
    override suspend fun invoke(): Response<ClassModel> {
        // The Response is passed back without checking its status.
        return repository.classService.class_update(id, crq)
    }
}

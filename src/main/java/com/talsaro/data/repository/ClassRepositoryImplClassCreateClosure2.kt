/*
 * Captures a center id and a class model, and holds back the class create call until invoke runs.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.classes.ClassModel
import retrofit2.Response

internal class ClassRepositoryImplClassCreateClosure2(
    private val repository: ClassRepositoryImpl,
    private val centerId: Long,
    private val cls: ClassModel
) : suspend () -> Response<ClassModel>
{
    override suspend fun invoke(): Response<ClassModel> {
        // The Response is passed back without checking its status.
        return repository.classService.class_create(centerId, cls)
    }
}

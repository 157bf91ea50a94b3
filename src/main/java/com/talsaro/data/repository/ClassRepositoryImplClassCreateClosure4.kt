/*
 * Holds back a class create call that sends only the captured class model, with no center id.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.classes.ClassModel
import retrofit2.Response

internal class ClassRepositoryImplClassCreateClosure4(
    private val repository: ClassRepositoryImpl,
    private val cls: ClassModel
) : suspend () -> Response<ClassModel>
{
    override suspend fun invoke(): Response<ClassModel> {
        // The Response is passed back without checking its status.
        return repository.classService.class_create(cls)
    }
}

/*
 * Holds back an edit call for one class in a center until invoke runs.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.classes.ClassModel
import retrofit2.Response

internal class ClassRepositoryImplClassEditClosure2(
    private val repository: ClassRepositoryImpl,
    private val centerId: Long,
    private val classId: Long,
    private val cls: ClassModel
) : suspend () -> Response<ClassModel>
{
    override suspend fun invoke(): Response<ClassModel> {
        // Both ids are Long, so swapping them would still compile; the center id must come first.
        return repository.classService.class_edit(centerId, classId, cls)
    }
}

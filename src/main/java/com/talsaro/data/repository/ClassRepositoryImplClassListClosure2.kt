/*
 * Holds back a class list fetch for a center, sending the captured query map.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.classes.ClassListResponse
import retrofit2.Response

internal class ClassRepositoryImplClassListClosure2(
    private val repository: ClassRepositoryImpl,
    private val centerId: Long,
    private val queryMap: HashMap<String, Int>
) : suspend () -> Response<ClassListResponse>
{
    override suspend fun invoke(): Response<ClassListResponse> {
        // The map is held by reference, so any change made to it before invoke is what gets sent.
        return repository.classService.class_list(centerId, queryMap)
    }
}

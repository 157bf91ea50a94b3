/*
 * Holds a class id and an EnrollMentMove for apiHandler; invoking it sends both to
 * enrollment_add_classes_all and returns the Retrofit response with an unparsed body.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.enrollment.EnrollMentMove
import okhttp3.ResponseBody
import retrofit2.Response

internal class EnrollmentRepositoryImplUpdateEnrollmentAddClassesAllClosure2(
    private val repository: EnrollmentRepositoryImpl,
    private val classId: Long,
    private val moveItem: EnrollMentMove
) : suspend () -> Response<ResponseBody> {
    override suspend fun invoke(): Response<ResponseBody> =
        repository.kApiService.enrollment_add_classes_all(classId, moveItem)
}

/*
 * Holds a center id and an EnrollMentMove until apiHandler invokes it, then passes both to
 * enrollment_add_classes and returns the unparsed Retrofit response.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.enrollment.EnrollMentMove
import okhttp3.ResponseBody
import retrofit2.Response

internal class EnrollmentRepositoryImplUpdateEnrollmentAddClassesClosure2(
    private val repository: EnrollmentRepositoryImpl,
    private val centerId: Long,
    private val moveItem: EnrollMentMove
) : suspend () -> Response<ResponseBody> {
    override suspend fun invoke(): Response<ResponseBody> =
        repository.kApiService.enrollment_add_classes(centerId, moveItem)
}

/*
 * Holds childId and enrollMentMove until apiHandler invokes it; invoking sends both to
 * enrollments_out_all and returns the Retrofit response with an unparsed body.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.enrollment.EnrollMentMove
import okhttp3.ResponseBody
import retrofit2.Response

internal class EnrollmentRepositoryImplUpdateEnrollmentsOutAllClosure2(
    private val repository: EnrollmentRepositoryImpl,
    private val childId: Long,
    private val enrollMentMove: EnrollMentMove
) : suspend () -> Response<ResponseBody> {
    override suspend fun invoke(): Response<ResponseBody> =
        repository.kApiService.enrollments_out_all(childId, enrollMentMove)
}

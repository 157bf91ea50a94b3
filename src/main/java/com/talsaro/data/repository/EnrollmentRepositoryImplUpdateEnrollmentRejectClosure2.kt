/*
 * Captures child so apiHandler can call enrollment_reject with it; the result is the Retrofit
 * response with an unparsed body.
 */
package com.talsaro.data.repository

import okhttp3.ResponseBody
import retrofit2.Response

internal class EnrollmentRepositoryImplUpdateEnrollmentRejectClosure2(
    private val repository: EnrollmentRepositoryImpl,
    private val child: Long
) : suspend () -> Response<ResponseBody> {
    override suspend fun invoke(): Response<ResponseBody> =
        repository.kApiService.enrollment_reject(child)
}

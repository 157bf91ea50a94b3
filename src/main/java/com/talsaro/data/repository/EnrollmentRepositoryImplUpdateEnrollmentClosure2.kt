/*
 * Carries child and model to enrollment_update when apiHandler invokes it; unlike its sibling
 * closures, its response body is typed as EnrollmentModel, not ResponseBody.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.enrollment.EnrollmentModel
import retrofit2.Response

internal class EnrollmentRepositoryImplUpdateEnrollmentClosure2(
    private val child: Long,
    private val model: EnrollmentModel,
    private val repository: EnrollmentRepositoryImpl
) : suspend () -> Response<EnrollmentModel> {
    override suspend fun invoke(): Response<EnrollmentModel> =
        repository.kApiService.enrollment_update(child, model)
}

/*
 * Wraps one enrollment-create call as a no-argument suspend function, holding the child id and
 * model until it is invoked.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.enrollment.EnrollmentModel
import retrofit2.Response

/** 서비스 등록 요청. */
internal class EnrollmentRepositoryImplCreateEnrollmentClosure2(
    private val child: Long,
    private val model: EnrollmentModel,
    private val repository: EnrollmentRepositoryImpl,
) : suspend () -> Response<EnrollmentModel> {
    /**
     * The model goes first and the child id second.
     */
    override suspend fun invoke(): Response<EnrollmentModel> =
        repository.kApiService.enrollment_create(model, child)
}

/*
 * Defers a class enrollment-list request as a no-argument suspend function, capturing the class id
 * and the query parameters.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.enrollment.EnrollmentList
import retrofit2.Response

/** 반 서비스 목록 요청. */
internal class EnrollmentRepositoryImplGetClassEnrollmentListClosure2(
    private val repository: EnrollmentRepositoryImpl,
    private val classId: Long,
    private val queryMap: HashMap<String, String>,
) : suspend () -> Response<EnrollmentList> {
    /**
     * Each invoke makes a new call, and nothing is cached between calls.
     */
    override suspend fun invoke(): Response<EnrollmentList> =
        repository.kApiService.class_enrollment_list(classId, queryMap)
}

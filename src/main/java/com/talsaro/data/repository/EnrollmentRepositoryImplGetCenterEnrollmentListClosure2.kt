/*
 * Defers a center enrollment-list request as a no-argument suspend function, capturing the center
 * id and the query parameters.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.enrollment.EnrollmentList
import retrofit2.Response

/** 어린이집 서비스 목록 요청. */
internal class EnrollmentRepositoryImplGetCenterEnrollmentListClosure2(
    private val repository: EnrollmentRepositoryImpl,
    private val centerId: Long,
    private val queryMap: HashMap<String, String>,
) : suspend () -> Response<EnrollmentList> {
    /**
     * Each invoke makes a new call with the stored id and map.
     */
    override suspend fun invoke(): Response<EnrollmentList> =
        repository.kApiService.center_enrollment_list(centerId, queryMap)
}

/*
 * Defers a request for one child's enrollments within a center, typed as EnrollmentListCursor, as
 * a no-argument suspend function.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.enrollment.EnrollmentListCursor
import retrofit2.Response

/** 어린이집 유아 서비스 목록 요청. */
internal class EnrollmentRepositoryImplGetEnrollmentsListInCenterClosure2(
    private val repository: EnrollmentRepositoryImpl,
    private val childId: Long,
    private val queryMap: Map<String, String>,
) : suspend () -> Response<EnrollmentListCursor> {
    /**
     * Unlike the other list closures, this query is a read-only Map rather than a HashMap.
     */
    override suspend fun invoke(): Response<EnrollmentListCursor> =
        repository.kApiService.enrollments_list_in_center(childId, queryMap)
}

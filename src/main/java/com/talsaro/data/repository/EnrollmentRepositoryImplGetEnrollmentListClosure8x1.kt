/*
 * Handles a successful enrollment-list response. A null body logs the role flags and then signals
 * failure. Otherwise the body goes to proceedEnrollmentList, and success is signalled only if that
 * returns true.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.enrollment.EnrollmentList
import com.talsaro.data.network.retrofit.ApiSuccess
import logging.LazyLogFacade

/**
 * 서비스 목록 응답 처리.
 * 본문 null 시 보고 + 실패 콜백, 있으면 목록 처리 후 성공 시 콜백.
 */
internal class EnrollmentRepositoryImplGetEnrollmentListClosure8x1(
    private val repository: EnrollmentRepositoryImpl,
    private val isParentIncluded: Boolean,
    private val queryMap: HashMap<String, String>,
    private val completed: suspend (Boolean, String?) -> Boolean,
) : suspend (ApiSuccess<*>) -> Unit {
    override suspend fun invoke(response: ApiSuccess<*>) {
        // The body is star-projected, so it is cast here, and a null body passes the nullable
        // cast.
        val body = response.body as EnrollmentList?
        if (body == null) {
            // The role flags are read when the report is made, not when the closure is built.
            LazyLogFacade.report("Enrollment", "amINursery:${repository.roleInfoRepository.amINursery()}, amITeacher:${repository.roleInfoRepository.amITeacher()}, isParentIncluded:$isParentIncluded, amIParent:${repository.roleInfoRepository.amIParent()}")
            completed(false, "api response body is null")
            return
        }
        // The same callback is passed on, and a false result sends no success from here.
        if (repository.proceedEnrollmentList(isParentIncluded, queryMap, body, completed)) {
            completed(true, null)
        }
    }
}

/*
 * Defers the bulk accept request: apiHandler can invoke this as a suspend function, and each
 * invocation sends the whole acceptList to enrollment_accept.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.invite.AcceptModel
import java.util.ArrayList
import okhttp3.ResponseBody
import retrofit2.Response

internal class EnrollmentRepositoryImplUpdateEnrollmentAcceptClosure2(
    private val repository: EnrollmentRepositoryImpl,
    private val acceptList: ArrayList<AcceptModel>
) : suspend () -> Response<ResponseBody> {
    override suspend fun invoke(): Response<ResponseBody> =
        repository.kApiService.enrollment_accept(acceptList)
}

/*
 * Suspend function object that cancels the employment assignment of a TeacherRole and then starts
 * a new employment creation. It sends the role's assignNo to updateEmploymentCancel, and on
 * success logs the response code and calls the activity's apiEmployCreate. On failure it only
 * yields false, so no new employment is requested.
 */
package com.dradalia.talsaro.presentation

import api.ApiResult
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.EmploymentRepositoryImpl
import com.talsaro.data.role.TeacherRole
import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade

internal class TeacherRegisterActivityOnClickClosure1x1(
    private val activity: TeacherRegisterActivity,
    private val item: TeacherRole,
) : suspend (CoroutineScope) -> ApiResult<*> {
    override suspend fun invoke(scope: CoroutineScope): ApiResult<*> {
        // The cast throws if the activity holds any other repository implementation.
        val response = (activity.employmentRepository as EmploymentRepositoryImpl).updateEmploymentCancel(item.assignNo)
        return response
            .suspendOnSuccess {
                LazyLogFacade.info(activity.TAG) { "updateEmploymentCancel, cancel employ=${it.code}" }
                activity.apiEmployCreate()
            }
            .suspendOnFailure { false }
    }
}

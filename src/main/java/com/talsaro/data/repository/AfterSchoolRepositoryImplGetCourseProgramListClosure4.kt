/*
 * Failure callback for the course program list request that ignores the failure and returns the
 * result of completed for the list collected so far.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.afterschool.ProgramModel
import com.talsaro.data.network.retrofit.ApiFailure

internal class AfterSchoolRepositoryImplGetCourseProgramListClosure4(
    private val completed: suspend (ArrayList<ProgramModel>) -> Boolean,
    private val list: ArrayList<ProgramModel>
) : suspend (ApiFailure) -> Boolean {
    override suspend fun invoke(failure: ApiFailure): Boolean = completed(list)
}

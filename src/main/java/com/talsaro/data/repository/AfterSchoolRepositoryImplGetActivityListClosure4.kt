/*
 * Failure callback for the activity list request that ignores the failure and returns the result
 * of completed for the list collected so far.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.afterschool.ActivityModel
import com.talsaro.data.network.retrofit.ApiFailure

internal class AfterSchoolRepositoryImplGetActivityListClosure4(
    private val completed: suspend (ArrayList<ActivityModel>) -> Boolean,
    private val list: ArrayList<ActivityModel>
) : suspend (ApiFailure) -> Boolean {
    override suspend fun invoke(failure: ApiFailure): Boolean = completed(list)

}

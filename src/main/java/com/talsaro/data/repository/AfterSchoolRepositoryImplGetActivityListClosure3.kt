/*
 * Handles a successful activity list response: a null body ends the fetch by handing the list
 * collected so far to completed, while a non-null body goes to proceedActivityList with the same
 * center, params, list and completion callback.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.afterschool.ActivityList
import com.talsaro.data.model.afterschool.ActivityModel
import com.talsaro.data.network.retrofit.ApiSuccess

internal class AfterSchoolRepositoryImplGetActivityListClosure3(
    private val repository: AfterSchoolRepositoryImpl,
    private val centerId: Long,
    private val params: HashMap<String, String>,
    private val list: ArrayList<ActivityModel>,
    private val completed: suspend (ArrayList<ActivityModel>) -> Boolean
) : suspend (ApiSuccess<ActivityList?>) -> Unit {
    override suspend fun invoke(response: ApiSuccess<ActivityList?>) {
        val body = response.body
        if (body == null) {
            completed(list)
        } else {
            repository.proceedActivityList(centerId, params, body, list, completed)
        }
    }
}

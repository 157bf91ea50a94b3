/*
 * Handles a successful course program list response: a null body ends the fetch by handing the
 * list collected so far to completed, while a non-null body goes to proceedCourseProgramList with
 * the same course id, params, list and completion callback.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.afterschool.ProgramList
import com.talsaro.data.model.afterschool.ProgramModel
import com.talsaro.data.network.retrofit.ApiSuccess

internal class AfterSchoolRepositoryImplGetCourseProgramListClosure3(
    private val repository: AfterSchoolRepositoryImpl,
    private val courseId: Long,
    private val params: HashMap<String, String>,
    private val list: ArrayList<ProgramModel>,
    private val completed: suspend (ArrayList<ProgramModel>) -> Boolean
) : suspend (ApiSuccess<ProgramList?>) -> Unit {
    override suspend fun invoke(response: ApiSuccess<ProgramList?>) {
        val body = response.body
        if (body == null) {
            completed(list)
        } else {
            repository.proceedCourseProgramList(courseId, params, body, list, completed)
        }
    }
}

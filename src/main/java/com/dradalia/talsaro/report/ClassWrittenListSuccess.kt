/*
 * Handles a successful written-list request in a coroutine by adding the returned ids to the
 * activity's selected ids and then opening the enrollment list dialog.
 */
package com.dradalia.talsaro.report

import api.ApiResult
import kotlinx.coroutines.CoroutineScope

class ClassWrittenListSuccess(
    private val result: ApiResult<*>,
    private val activity: ReportWriteActivity,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val succ = result as ApiResult.Success<*>
        @Suppress("UNCHECKED_CAST")
        val writtenIds = succ.body as ArrayList<Long>?
        writtenIds?.let {
            activity.selectedIds.addAll(it)
            activity.closeProgress()
            activity.showEnrollmentListDialog()
        }
    }

}

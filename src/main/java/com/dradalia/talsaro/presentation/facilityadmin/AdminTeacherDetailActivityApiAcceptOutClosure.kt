/*
 * Suspend block that marks the activity's selected employment as out through the repository. On
 * success it removes that entry from the active list and refreshes the list. On failure it only
 * closes progress.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import kotlinx.coroutines.CoroutineScope

internal class AdminTeacherDetailActivityApiAcceptOutClosure(
    private val activity: AdminTeacherDetailActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no selection, -1 is sent as the id.
        val id = activity.selectedEmployment?.id ?: -1L
        activity.employmentRepository.updateEmploymentOut(id).onSuccess {
            activity.closeProgress()
            activity.activeEmployments.remove(activity.selectedEmployment)
            activity.listAdapter.notifyDataSetChanged()
            activity.updateUIList()
        }
        .onFailure {
            activity.closeProgress()
            false
        }
    }
}

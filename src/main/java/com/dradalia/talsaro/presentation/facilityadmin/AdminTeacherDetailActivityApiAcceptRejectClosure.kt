/*
 * Suspend block that rejects the activity's selected pending employment. On success it removes the
 * entry from the pending list and refreshes the list. On failure it only closes progress.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import kotlinx.coroutines.CoroutineScope

internal class AdminTeacherDetailActivityApiAcceptRejectClosure(
    private val activity: AdminTeacherDetailActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val id = activity.selectedEmployment?.id ?: -1L

        activity.employmentRepository.updateEmploymentReject(id).onSuccess {
            activity.closeProgress()

            activity.pendingEmployments.remove(activity.selectedEmployment)
            activity.updateUIList()

            // Once the adapter holds no rows, the detail screen closes itself.
            if (activity.listAdapter.count < 1) {
                activity.finish()
            }
        }
            .onFailure {
                activity.closeProgress()
                false
            }
    }
}

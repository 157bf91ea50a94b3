/*
 * Calls the repository with the accept list on a coroutine and, on success, moves
 * selectedEmployment from pending to active, clears it and refreshes the list.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.model.invite.AcceptModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import kotlinx.coroutines.CoroutineScope

internal class AdminTeacherDetailActivityApiAcceptClosure(
    private val activity: AdminTeacherDetailActivity,
    private val acceptList: ArrayList<AcceptModel>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.employmentRepository.updateEmploymentAccept(acceptList)
            .onSuccess {
                // The accepted employment moves from the pending list to the active one
                activity.pendingEmployments.remove(activity.selectedEmployment)
                // With a null selection, nothing is added to the active list.
                activity.selectedEmployment?.let { activity.activeEmployments.add(it) }
                activity.selectedEmployment = null
                activity.updateUIList()
                activity.closeProgress()
            }
            .onFailure {
                // On failure the progress popup closes and both lists stay as they were.
                activity.closeProgress()
                false
            }
    }
}

/*
 * Runs on the activity's coroutine scope once a delete is confirmed, and reads the contract to end
 * from the activity. On success that contract leaves the shared contracts list and the list view
 * is redrawn; on failure only the progress indicator is closed.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import kotlinx.coroutines.CoroutineScope

// Ends the selected contract of the instructor and refreshes the list on success
internal class AdminInstructorDetailActivityApiAcceptOutClosure(
    private val activity: AdminInstructorDetailActivity
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
        // When no contract is selected, -1 is sent as the id.
        activity.contractsRepository.updateContractOut(activity.selectedContract?.id ?: -1L)
            .onSuccess {
                activity.contracts.remove(activity.selectedContract)
                activity.closeProgress()
                activity.contractAdapter.notifyDataSetChanged()
                activity.updateUIList()
            }
            .onFailure {
                activity.closeProgress()
                false
            }
	}
}

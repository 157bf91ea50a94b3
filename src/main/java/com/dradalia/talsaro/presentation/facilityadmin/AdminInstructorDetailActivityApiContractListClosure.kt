/*
 * Runs as a suspending block that asks the grouped-contracts use case for the selected
 * instructor's contracts, passing the center number from the role repository as its only argument.
 * The result comes back in a callback that first closes the progress indicator. On success it
 * rebuilds the activity's contracts and contractGroups lists and redraws the screen; on failure
 * both lists keep their old contents and the screen is not redrawn.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.model.contracts.ContractModel
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.usecase.GetContractsGroupByUseCaseImpl
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the contracts of the selected instructor and refreshes the screen.
 */
internal class AdminInstructorDetailActivityApiContractListClosure(
    private val activity: AdminInstructorDetailActivity
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val args = hashMapOf<String, String>().apply {
            put(
                "center",
                (activity.roleInfoRepository as MyRoleRepositoryImpl).getCenterNo().toString()
            )
        }

        (activity.getContractsGroupByUseCase as GetContractsGroupByUseCaseImpl)
            .getContractsGroupBy(activity.selectedInstructor.id, args) { success, data ->
                activity.closeProgress()
                if (success) {
                    // Both lists are cleared before they are filled, so a successful call with
                    // null data leaves them empty and the screen still redraws with nothing
                    // listed.
                    activity.contracts.clear()
                    activity.contractGroups.clear()
                    if (data != null) {
                        // The result holds two lists: the contracts first, then the second list.
                        activity.contracts.addAll(data[0] as Collection<ContractModel>)
                        activity.contractGroups.addAll(data[1] as Collection<Nothing>)
                    }
                    activity.updateUI()
                    activity.updateUIList()
                }
            }
    }
}

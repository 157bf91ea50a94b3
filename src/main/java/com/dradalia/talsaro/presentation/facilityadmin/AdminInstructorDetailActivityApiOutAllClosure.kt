/*
 * Sends an out update for each contract in the activity's list, one after another, records whether
 * any update failed, and then closes the progress indicator. Only when every update succeeded does
 * it empty the list, report RESULT_OK and finish the activity; otherwise the screen stays open
 * with all contracts still listed.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.app.Activity
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.repository.ContractsRepositoryImpl
import kotlinx.coroutines.CoroutineScope

/**
 * Ends every loaded contract and closes the screen when all of them succeeded.
 */
internal class AdminInstructorDetailActivityApiOutAllClosure(
    private val activity: AdminInstructorDetailActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This stays true when the list is empty, so with no contracts the screen finishes at
        // once.
        var allResult = true
        for (contract in activity.contracts) {
            (activity.contractsRepository as ContractsRepositoryImpl)
                .updateContractOut(contract.id ?: -1L)
                .onFailure {
                    allResult = false
                    false
                }
        }
        activity.closeProgress()

        if (allResult) {
            activity.contracts.clear()
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}

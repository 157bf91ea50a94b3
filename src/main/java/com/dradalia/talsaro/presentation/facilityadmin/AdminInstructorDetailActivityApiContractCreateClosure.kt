package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.network.retrofit.onFailure
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import kotlinx.coroutines.CoroutineScope

// Creates every pending contract and reloads the list when none of them failed
internal class AdminInstructorDetailActivityApiContractCreateClosure(
    private val activity: AdminInstructorDetailActivity
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		var isSuccess = true

		// Contracts are created one at a time in list order, and a failure does not stop the rest
		// from being sent.
		for (model in activity.pendingContracts.toList()) {
			var isCreated = true
			val response = activity.contractsRepository.createContract(model)
            response.onFailure { failure ->
                isCreated = false
                isSuccess = false

                activity.closeProgress()
                // Trial members do not get the generic error dialog, but they still get the
                // duplicate-class message.
                if (!activity.memberInfoRepository.isTrial()) {
                    ConfirmDialog.show(activity, StringResourceIds.error_occurred)
                }
                // A 400 response is shown as the class already being registered; for non-trial
                // members this comes in addition to the generic error.
                if (failure.code == 400) {
                    ConfirmDialog.show(activity, StringResourceIds.same_class_already_register_msg)
                }
                return@onFailure true
            }
			if (isCreated) {
				activity.pendingContracts.remove(model)
			}
		}

		// After any failure only the contracts that failed stay pending and the list is not
		// reloaded, so a retry sends only those contracts again.
		if (isSuccess) {
			activity.pendingContracts.clear()
			activity.apiContractList(false)
		}
	}
}

/*
 * Submits the activity's pending contract on the IO dispatcher between a query popup and closing
 * progress. On success the returned contract replaces the stored one; a changed profile then
 * triggers a profile update, and an unchanged one a login-info refresh. 400 and 409 failures show
 * a dedicated dialog.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.model.contracts.ContractModel
import com.talsaro.data.model.user.UserModel
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Creates the contract; on success either updates the profile or refreshes the login info.
internal class InstructorRegisterActivityApiContractCreateClosure(
    private val activity: InstructorRegisterActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.queryPopup()
        withContext(Dispatchers.IO) {
            // mContract must be set before this runs, or the non-null assertion throws.
            activity.contractsRepository.createContract(activity.mContract!!)
                .suspendOnSuccess {
                    // A null body keeps the old contract and skips both follow-up calls.
                    activity.mContract = it.body as ContractModel? ?: return@suspendOnSuccess Unit

                    if (activity.isChangedProfile(activity.mSavedUserItem)) {
                        // A fresh UserModel is filled with the gathered form data before the
                        // profile request.
                        activity.mProfileUserItem = UserModel()
                        activity.updateGatheringData(activity.mProfileUserItem)
                        activity.apiUserProfile()
                    } else {
                        activity.apiGetinfo()
                    }
                }.suspendOnFailure {
                    // 400 and 409 are handled here with a dedicated dialog
                    if (it.code == 400 || it.code == 409) {
                        activity.showContractCreateErrorDialog(it.code)
                        return@suspendOnFailure true
                    }
                    false
                }
        }
        activity.closeProgress()
    }
}

/*
 * Sends the selected invite to the server as a one-item list of type "parent", then updates
 * AdminBabyActivity's shared inviting state. On success with a list body, the returned invites go
 * into mAdapterInviting, pendingTab grows by one and the pager is refreshed. Both the success and
 * failure paths close the progress indicator; the coroutine scope argument is not used.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.model.invite.InviteModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.InviteRepositoryImpl
import com.dradalia.talsaro.R
import kotlinx.coroutines.CoroutineScope

internal class AdminBabyActivityApiInviteCreateClosure(
    private val selectedInviteModel: InviteModel,
    private val activity: AdminBabyActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        selectedInviteModel.requestCreate()
        // createInvite takes a list, so the single model is wrapped.
        val datas = ArrayList<InviteModel>().apply { add(selectedInviteModel) }
        (activity.inviteRepository as InviteRepositoryImpl)
            .createInvite(datas, "parent")
            .onSuccess { response ->
                (response.body as? ArrayList<InviteModel>)?.let { data ->
                    activity.pendingTab++
                    activity.mAdapterInviting.addItems(data)
                    // Refreshed after pendingTab changes, so the pages are rebuilt with the new
                    // count.
                    activity.mPageAdapter.notifyDataSetChanged()
                    activity.showToast(R.string.sent_invitation, 1)
                }
                // Progress is closed on every success, whether or not the body parses as a list.
                activity.closeProgress()
            }
            .onFailure {
                activity.closeProgress()
                // Failure yields false, unlike the remove flow, which yields true for a 404.
                false
            }
    }
}

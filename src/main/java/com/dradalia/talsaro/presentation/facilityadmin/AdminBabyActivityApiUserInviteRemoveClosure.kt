/*
 * Deletes the selected invite on the server and mirrors the removal in AdminBabyActivity: it drops
 * the invite from mAdapterInviting, lowers pendingTab, refreshes the pager and reloads pages. A
 * 404 failure runs the same local steps, so an invite already gone on the server also leaves the
 * list. The progress indicator is closed first on every path, and the scope argument is unused.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.model.invite.InviteModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.InviteRepositoryImpl
import kotlinx.coroutines.CoroutineScope

internal class AdminBabyActivityApiUserInviteRemoveClosure(
    private val selectedInviteModel: InviteModel,
    private val activity: AdminBabyActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null id is sent as -1L rather than skipping the request.
        val inviteId = selectedInviteModel.id ?: -1L
        (activity.inviteRepository as InviteRepositoryImpl)
            .deleteInvite(inviteId)
            .onSuccess {
                activity.closeProgress()
                activity.mAdapterInviting.removeItem(selectedInviteModel)
                activity.mAdapterInviting.notifyDataSetChanged()
                // One fewer pending invite, for example 3 becomes 2, before the pager is
                // refreshed.
                activity.pendingTab--
                activity.mPageAdapter.notifyDataSetChanged()
                activity.reloadPages()
            }
            .onFailure { response ->
                activity.closeProgress()
                // A missing invite is dropped from the list as if it was removed
                if (response.code == 404) {
                    activity.mAdapterInviting.removeItem(selectedInviteModel)
                    activity.mAdapterInviting.notifyDataSetChanged()
                    activity.pendingTab--
                    activity.mPageAdapter.notifyDataSetChanged()
                    activity.reloadPages()
                    // True only for the 404 case; any other failure code yields false.
                    true
                } else {
                    false
                }
            }
    }
}

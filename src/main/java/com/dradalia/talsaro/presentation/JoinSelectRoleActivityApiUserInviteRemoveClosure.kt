package com.dradalia.talsaro.presentation

import com.talsaro.data.model.invite.InviteModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that deletes one invite on the server and keeps the adapter in step.
 */
internal class JoinSelectRoleActivityApiUserInviteRemoveClosure(
    private val activity: JoinSelectRoleActivity,
    private val invite: InviteModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val id = invite.id
        activity.inviteRepository.deleteInvite(id.toLong())
            .onSuccess {
                // Removes the row at the activity's selectedPosition, not the captured invite, so both must
                // refer to the same item.
                activity.inviteAdapter.remove(activity.selectedPosition)
                activity.inviteAdapter.notifyDataSetChanged()
                activity.loadInviteList()
                activity.closeProgress()
            }
            .onFailure {
                // The progress indicator is closed on every failure, before the 404 check.
                activity.closeProgress()
                // An invite that is already gone on the server is removed locally as well
                if (it.code == 404) {
                    activity.inviteAdapter.remove(activity.selectedPosition)
                    activity.inviteAdapter.notifyDataSetChanged()
                    activity.loadInviteList()
                    // A 404 counts as handled, since the invite no longer exists.
                    return@onFailure true
                }
                // Any other failure is returned as not handled.
                false
            }
    }
}

/*
 * Recounts the activity's pending invitations. It resets both counters, fetches the center's
 * invitations with an empty parameter map and tallies each result by its invitation type. A
 * non-null list then marks the request status done with 1200, and success or failure closes the
 * progress indicator.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.model.invite.InviteList
import com.talsaro.data.model.invite.InviteModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.CenterRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the center's invitations and counts the pending teacher and parent invitations.
 */
internal class AdminActivityApiInviteListClosure(
    private val activity: AdminActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val params = HashMap<String, String>()
        // Reset before the request so that a failed or empty response leaves both counts at zero
        // rather than stale totals.
        activity.pendingBabyInviteCount = 0
        activity.pendingTeacherInviteCount = 0
        val response = (activity.centerRepository as CenterRepositoryImpl).getCenterInvitations(
            (activity.roleInfoRepository as MyRoleRepositoryImpl).getCenterNo(),
            params
        )
        response.onSuccess {
            val tempVal = it.body as InviteList?
            tempVal?.let { inviteList ->
                for (model: InviteModel in inviteList.results) {
                    // The comparison ignores case, so "TEACHER" adds one to the teacher count. Any
                    // other type, including null, adds to neither count.
                    if ("teacher".equals(model.invitation_type, ignoreCase = true)) {
                        activity.pendingTeacherInviteCount = activity.pendingTeacherInviteCount + 1
                    } else if ("parent".equals(model.invitation_type, ignoreCase = true)) {
                        activity.pendingBabyInviteCount = activity.pendingBabyInviteCount + 1
                    }
                }
                activity.mRequestStatus?.setDone(1200)
            }
            // Runs on success even when the body is null.
            activity.closeProgress()
        }.onFailure {
            activity.closeProgress()
            false
        }
    }
}

/*
 * Deletes the selected invite by id and reflects the result in AdminTeacherActivity. On success,
 * or on a 404 failure, the invite is removed from the inviting list, invitingPage drops by one,
 * the pager is notified and the pages are refreshed. The progress is closed on every outcome.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.model.invite.InviteModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.InviteRepositoryImpl
import kotlinx.coroutines.CoroutineScope

class AdminTeacherActivityApiUserInviteRemoveClosure(
    private val selectedInviteModel: InviteModel,
    private val activity: AdminTeacherActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (activity.inviteRepository as InviteRepositoryImpl).deleteInvite(selectedInviteModel.id ?: -1L).also { response ->
            response.onSuccess { t ->
                activity.onInviteRemoveSuccess(t, selectedInviteModel)
            }.onFailure { f ->
                activity.onInviteRemoveFailure(f, selectedInviteModel)
            }
        }
    }
}

private fun AdminTeacherActivity.onInviteRemoveSuccess(response: ApiSuccess<*>, model: InviteModel) {

    invitingAdapter.value.removeItem(model)
    invitingPage -= 1
    pageAdapter.notifyDataSetChanged()

    // The progress is closed before refreshPages runs, after the list and pager are already
    // updated.
    closeProgress()

    refreshPages()
}

/**
 * For a 404 this repeats the success cleanup and returns true. Any other failure returns false and
 * only closes the progress.
 */
private fun AdminTeacherActivity.onInviteRemoveFailure(failure: ApiFailure, model: InviteModel): Boolean {
    closeProgress()

    return when {
        // An invite the server no longer has is treated as removed.
        failure.code == 404 -> {
            invitingAdapter.value.removeItem(model)
            invitingPage -= 1
            pageAdapter.notifyDataSetChanged()

            refreshPages()

            true
        }
        else -> false
    }
}

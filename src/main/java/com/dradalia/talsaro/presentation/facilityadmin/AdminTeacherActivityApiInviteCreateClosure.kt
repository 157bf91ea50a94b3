/*
 * Sends the selected invite to the repository as a one-item list tagged "teacher", then hands the
 * result back to AdminTeacherActivity. Success goes to onInviteCreateSuccess and failure to
 * onInviteCreateFailure. Both handlers close the progress.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.widget.Toast
import com.talsaro.data.model.invite.InviteModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.InviteRepositoryImpl
import com.dradalia.talsaro.R
import kotlinx.coroutines.CoroutineScope

/**
 * Used as a suspend lambda that takes a CoroutineScope, but the scope argument is never read.
 */
class AdminTeacherActivityApiInviteCreateClosure(
    private val selectedInviteModel: InviteModel,
    private val activity: AdminTeacherActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        selectedInviteModel.requestCreate()

        // createInvite takes a list, so the single selected invite is wrapped in a list of one.
        val list = ArrayList<InviteModel>().also {
            it.add(selectedInviteModel)
        }
        (activity.inviteRepository as InviteRepositoryImpl).createInvite(list, "teacher").also { response ->
            response.onSuccess { t ->
                activity.onInviteCreateSuccess(t)
            }.onFailure { f ->
                activity.onInviteCreateFailure(f)
            }
        }
    }
}

private fun AdminTeacherActivity.onInviteCreateSuccess(response: ApiSuccess<*>) {

    // Only a body that is a list bumps the page count, adds items and shows the toast; the
    // progress is closed on every success.
    val list = response.body as? ArrayList<InviteModel>

    if (list != null) {
        // invitingPage goes up by one for each create whose body is a list, and the remove
        // handlers in AdminTeacherActivityApiUserInviteRemoveClosure take it down by one.
        invitingPage += 1
        invitingAdapter.value.addItems(list)
        pageAdapter.notifyDataSetChanged()

        showToast(R.string.sent_invitation, Toast.LENGTH_LONG)
    }
    closeProgress()
}

/**
 * Returns false, and its only other effect is closing the progress.
 */
private fun AdminTeacherActivity.onInviteCreateFailure(failure: ApiFailure): Boolean {
    closeProgress()
    return false
}

/*
 * Creates one invite on the server and, once the repository answers, updates the activity's
 * waiting list. It runs as a suspend block in the activity's coroutine scope. It marks the invite
 * with requestCreate, wraps it in a one-item list for createInvite, then branches on the result.
 * Both branches close the progress that the activity shows.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.widget.Toast
import com.talsaro.data.model.invite.InviteModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.dradalia.talsaro.R
import kotlinx.coroutines.CoroutineScope

internal class AdminInstructorActivityApiInviteCreateClosure(
    private val selectedInviteModel: InviteModel,
    private val activity: AdminInstructorActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        selectedInviteModel.requestCreate()

        // inviteRequestList
        val inviteRequestList = ArrayList<InviteModel>()
        inviteRequestList.add(selectedInviteModel)
        val result = activity.inviteRepository.createInvite(
            inviteRequestList,
            "instructor"
        )

        result
            .onSuccess { success ->
                with(activity) {
                    val invite = success.body
                    if (invite != null) {
                        currentInvitePage++

                        // invite waiting 에 그대로 add
                        waitingAdapter.addItems(invite as List<Any>)

                        // viewpager redraw
                        mPageAdapter.notifyDataSetChanged()

                        showToast(R.string.sent_invitation, Toast.LENGTH_LONG)
                    }

                    // This sits outside the null check, so a success with an empty body still
                    // closes the progress.
                    closeProgress()
                }
            }
            .onFailure {
                activity.closeProgress()

                false
            }
    }
}

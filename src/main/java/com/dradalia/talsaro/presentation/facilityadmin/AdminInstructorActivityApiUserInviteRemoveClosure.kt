/*
 * Deletes one invite on the server and removes it from the activity's waiting list. On success the
 * item removal, page counter decrement, pager redraw and refreshPages all run. A 404 failure runs
 * the same steps, while any other failure only closes the progress.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.model.invite.InviteModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import kotlinx.coroutines.CoroutineScope
import java.net.HttpURLConnection

internal class AdminInstructorActivityApiUserInviteRemoveClosure(
    private val selectedInviteModel: InviteModel,
    private val activity: AdminInstructorActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An invite without an id is sent as -1.
        val result = activity.inviteRepository.deleteInvite(selectedInviteModel.id ?: -1L)

        result
            .onSuccess {
                with(activity) {
                    waitingAdapter.removeItem(selectedInviteModel)
                    currentInvitePage--
                    mPageAdapter.notifyDataSetChanged()
                    closeProgress()
                    refreshPages()
                }
            }
            .onFailure { failure ->
                with(activity) {
                    closeProgress()

                    // 404 는 이미 삭제된 항목으로 처리
                    if (failure.code == HttpURLConnection.HTTP_NOT_FOUND) {
                        waitingAdapter.removeItem(selectedInviteModel)
                        currentInvitePage--
                        mPageAdapter.notifyDataSetChanged()
                        refreshPages()
                        // The 404 branch yields true and other failures yield false, and that
                        // value is what the failure block returns.
                        true
                    } else {
                        false
                    }
                }
            }
    }
}

/*
 * Runs the invite-creation request for an InviteUserActivity as a suspend closure that takes a
 * CoroutineScope. It calls queryPopup, sends the activity's saved models and role key to the
 * invite repository, and passes the result to one of two handlers. The success handler reports an
 * analytics event, moves the pending entries into retryCount, clears and rebuilds the list, closes
 * progress and sets RESULT_OK. The failure handler only closes progress.
 */
package com.dradalia.talsaro.presentation.invite

import android.app.Activity
import android.widget.Toast
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.CurrentUserHolder
import com.dradalia.talsaro.StringResourceIds
import kotlinx.coroutines.CoroutineScope

internal class InviteUserActivityApiInviteCreateClosure(
    private val activity: InviteUserActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.queryPopup(1201)
        // roleKey!! throws if roleKey is still null, so it must be set before this closure runs.
        val result = activity.inviteRepository.createInvite(activity.savedModels, activity.roleKey!!)
        result
            .onSuccess { success -> onInviteCreateSuccess(activity, success) }
            .onFailure { failure -> onInviteCreateFailure(activity, failure) }
    }
}

/** Reports the sent invitations, resets the pending list and marks the result as OK. */
private fun onInviteCreateSuccess(activity: InviteUserActivity, success: ApiSuccess<*>) {
    activity.showToast(StringResourceIds.sent_invitation, Toast.LENGTH_LONG)
    val ga_section = "Invite_" + activity.roleKey
    val ga_event_name = "send_sms"
    val user_ids = "mb_1:" + CurrentUserHolder.whoAmI()
    val ns_center_ids = "|ns_no:" + activity.roleInfoRepository.centerNo
    val ns_center_names = "|ns_name:" + activity.centerInfoRepository.centerName
    // The parameters join into one string shaped like "mb_1:<user>|ns_no:<no>|ns_name:<name>".
    val ga_event_params = user_ids + ns_center_ids + ns_center_names
    // The event value is the number of entries sent; three saved models give 3L.
    val ga_curr_copy_event_category_code = activity.savedModels.size.toLong()
    activity.reportGaEvent(ga_section, ga_event_name, ga_event_params, ga_curr_copy_event_category_code)
    // The count is added before clear(), because clear() empties the list that supplies it.
    activity.retryCount += activity.savedModels.size
    activity.savedModels.clear()
    activity.rebuildItemList()
    activity.classRequired = false
    activity.closeProgress()
    activity.setResult(Activity.RESULT_OK)
}

/**
 * Only progress is closed, and no result is set, so the entries stay in savedModels.
 */
private fun onInviteCreateFailure(activity: InviteUserActivity, failure: ApiFailure): Boolean {
    activity.closeProgress()
    return false
}

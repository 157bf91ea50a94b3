/*
 * Asks the server to move an invited child to the current account and then continues the
 * registration flow from the returned data. The call is made on the IO dispatcher with the center
 * token as a query value, wrapped between activity.queryPopup() and activity.closeProgress(). On
 * success the first enrollment is stored on the activity and either a child update or an info
 * fetch follows. On failure a confirmation dialog reports that the invitation could not be
 * accepted.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.model.child.ChildChangeParentModel
import com.talsaro.data.model.invite.InviteChildModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.ChildRepositoryImpl
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * API 자녀 부모 변경
 */
internal class BabyRegisterActivityApiChildChangeParentClosure1x1(
    private val activity: BabyRegisterActivity,
    private val inviteModel: InviteChildModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs before the IO block; closeProgress at the end runs only after withContext returns,
        // so it follows both result branches.
        activity.queryPopup()
        withContext(Dispatchers.IO) {
            // The center token is the only query value sent with the child id from the invite.
            val queryMap = hashMapOf("token" to activity.centerModel.token)
            with(activity.childRepository as ChildRepositoryImpl) {
                updateChildChangeParent(inviteModel.id, queryMap)
                    .suspendOnSuccess {
                        (it.body as? ChildChangeParentModel)?.enrollmentList?.get(index = 0)?.let {
                            activity.enrollmentModel = it
                            // The child's own data is updated only when the activity reports
                            // changes; otherwise it just reloads info.
                            if (activity.isChangedChild(activity.childModel)) {
                                activity.updateGatheringData(activity.childModel)
                                activity.apiChildUpdate()
                            } else
                                activity.apiGetInfo()
                        }
                    }
                    .onFailure {
                        ConfirmDialog.show(activity, activity.getString(R.string.error_failed_accept_invitation))
                        // This failure handler yields true, unlike the create closure's handler,
                        // which yields false.
                        true
                    }
            }
        }
        activity.closeProgress()
    }
}

/*
 * Suspend block that submits each queued entry in otherEmployments to the repository one at a
 * time. Only if every call succeeded does it clear the queue and reload the center's employment
 * list.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.network.retrofit.onFailure
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import kotlinx.coroutines.CoroutineScope

internal class AdminTeacherDetailActivityApiEmployCreateClosure(
    private val activity: AdminTeacherDetailActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any single failure flips this flag, so the queue is kept whole even when earlier entries
        // succeeded.
        var success = true
        for (model in activity.otherEmployments) {
            activity.employmentRepository.createEmployment(model).onFailure {
                success = false
                activity.closeProgress()
                if (!activity.memberInfoRepository.isTrial()) {
                    ConfirmDialog.show(
                        activity,
                        R.string.error_occurred
                    )
                }

                // A 400 response adds a second dialog, so for non-trial members both the generic
                // message and this one appear.
                if (it.code == 400) ConfirmDialog.show(
                    activity,
                    R.string.same_class_already_register_msg
                )
                true
            }
        }

        if (success) {
            activity.otherEmployments.clear()
            activity.apiEmployListInCenter(false)
        }
    }
}

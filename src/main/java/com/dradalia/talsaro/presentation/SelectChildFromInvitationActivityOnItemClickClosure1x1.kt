/*
 * Cancels the enrollment of the given ParentRole with a popup showing, then closes the progress
 * indicator.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.role.ParentRole
import kotlinx.coroutines.CoroutineScope

internal class SelectChildFromInvitationActivityOnItemClickClosure1x1(
    private val activity: SelectChildFromInvitationActivity,
    private val item: ParentRole
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Because apiCancelEnrollment is called from a suspend function, closeProgress runs only
        // after it returns.
        activity.queryPopup(-1)
        activity.apiCancelEnrollment(item)
        activity.closeProgress()
    }
}

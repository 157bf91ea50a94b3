/*
 * Creates an enrollment with popup 401 showing, then closes the progress indicator after the call
 * returns.
 */
package com.dradalia.talsaro.presentation

import kotlinx.coroutines.CoroutineScope

internal class SelectChildFromInvitationActivityOnItemClickClosure1x2(
    private val activity: SelectChildFromInvitationActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.queryPopup(401)
        activity.apiCreateEnrollment()
        activity.closeProgress()
    }
}

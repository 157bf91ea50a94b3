/*
 * Suspend function object that reloads the invite list through the activity and closes the
 * progress once apiInviteList returns.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import kotlinx.coroutines.CoroutineScope

class AdminTeacherActivityInviteUserActivityLauncherClosure1x1(
    private val activity: AdminTeacherActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.apiInviteList()
        activity.closeProgress()
    }
}

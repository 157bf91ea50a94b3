/*
 * Reloads the invite list in the activity's coroutine scope and closes the progress only after
 * apiInviteList has returned.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import kotlinx.coroutines.CoroutineScope

internal class AdminInstructorActivityInstructorInviteActivityLauncherClosure1x1(
    private val activity: AdminInstructorActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.apiInviteList()

        activity.closeProgress()
    }
}

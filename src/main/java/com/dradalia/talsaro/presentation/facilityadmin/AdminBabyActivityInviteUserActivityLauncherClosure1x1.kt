/*
 * Reloads the invite list through apiInviteList and then closes the progress indicator; the scope
 * argument is ignored.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import kotlinx.coroutines.CoroutineScope

internal class AdminBabyActivityInviteUserActivityLauncherClosure1x1(
    private val activity: AdminBabyActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.apiInviteList()
        activity.closeProgress()
    }
}

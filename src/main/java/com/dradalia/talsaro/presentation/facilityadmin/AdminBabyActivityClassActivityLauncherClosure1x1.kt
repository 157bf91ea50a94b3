/*
 * Reloads the child list, then the wait list, in that order, and closes the progress indicator
 * afterwards; the scope goes unused.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import kotlinx.coroutines.CoroutineScope

internal class AdminBabyActivityClassActivityLauncherClosure1x1(
    private val activity: AdminBabyActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.apiChildList()
        activity.apiChildWaitList()
        activity.closeProgress()
    }
}

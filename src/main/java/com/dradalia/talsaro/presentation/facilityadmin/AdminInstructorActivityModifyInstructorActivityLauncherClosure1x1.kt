package com.dradalia.talsaro.presentation.facilityadmin

import kotlinx.coroutines.CoroutineScope

// Reloads the center and instructor lists, then hides the progress indicator.
internal class AdminInstructorActivityModifyInstructorActivityLauncherClosure1x1(
    private val activity: AdminInstructorActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs the three calls in order on the caller's coroutine, so the progress indicator closes
     * only after both list calls return.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.apiCenterList()
        activity.apiInstructorList()
        // Hides the indicator opened before this block runs.
        activity.closeProgress()
    }
}

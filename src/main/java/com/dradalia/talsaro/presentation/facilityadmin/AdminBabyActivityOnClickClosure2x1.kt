package com.dradalia.talsaro.presentation.facilityadmin

import kotlinx.coroutines.CoroutineScope

/** Loads the child, waiting and invite lists in turn, then closes the progress dialog. */
internal class AdminBabyActivityOnClickClosure2x1(
    private val activity: AdminBabyActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * Callers launch this as a coroutine block.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.apiChildList()
        activity.apiChildWaitList()
        activity.apiInviteList()
        // Runs only after all three list calls return, because each is awaited in order before
        // this line.
        activity.closeProgress()
    }
}

/*
 * Coroutine body that calls the activity's apiUpdateChild and then closes the progress indicator
 * after that call returns.
 */
package com.dradalia.talsaro.presentation

import kotlinx.coroutines.CoroutineScope

internal class UserProfileActivityUpdateProfileRequestClosure(
    private val activity: UserProfileActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.apiUpdateChild()
        activity.closeProgress()
    }
}

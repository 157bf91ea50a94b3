/*
 * Opens the messenger through the activity's fenvaTroManager, passing the activity itself and the
 * name from getTrackScreenName.
 */
package com.dradalia.talsaro.presentation.main.screen

import kotlinx.coroutines.CoroutineScope

internal class MainActivityOpenFenvaTroClosure(
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.fenvaTroManager.showMessenger(activity, activity.getTrackScreenName())
    }
}

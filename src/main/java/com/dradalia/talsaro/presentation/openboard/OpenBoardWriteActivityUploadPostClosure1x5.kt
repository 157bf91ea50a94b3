/*
 * Coroutine body that re-enables the options menu and has it rebuilt, without showing any message.
 */
package com.dradalia.talsaro.presentation.openboard

import kotlinx.coroutines.CoroutineScope

internal class OpenBoardWriteActivityUploadPostClosure1x5(
    private val activity: OpenBoardWriteActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.isMenuEnabled = true
        activity.invalidateOptionsMenu()
    }
}

/*
 * Coroutine body that refreshes the activity's failed-upload list view first, then reloads the
 * open-board list.
 */
package com.dradalia.talsaro.presentation.openboard

import kotlinx.coroutines.CoroutineScope

internal class OpenBoardListActivityShowUploadFailedListClosure1x1(
    private val activity: OpenBoardListActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.updateUIFailedList()
        activity.reloadList()
    }
}

/*
 * Coroutine body that asks the open-board list activity to request its list from the API; the
 * scope is not used.
 */
package com.dradalia.talsaro.presentation.openboard

import kotlinx.coroutines.CoroutineScope

internal class OpenBoardListActivityGetOpenBoardListClosure1x1(
    private val activity: OpenBoardListActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.apiOpenBoardList()
    }
}

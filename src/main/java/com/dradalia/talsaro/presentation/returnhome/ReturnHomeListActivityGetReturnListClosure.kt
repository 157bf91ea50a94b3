/*
 * Runs as a coroutine body for ReturnHomeListActivity: it calls queryPopup, loads the return list,
 * then calls closeProgress.
 */
package com.dradalia.talsaro.presentation.returnhome

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ReturnHomeListActivityGetReturnListClosure(
    private val activity: ReturnHomeListActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.queryPopup()
        // withContext suspends until apiReturnList returns on the IO dispatcher, so closeProgress
        // runs only after the load.
        withContext(Dispatchers.IO) {
            activity.apiReturnList()
        }
        activity.closeProgress()
    }
}

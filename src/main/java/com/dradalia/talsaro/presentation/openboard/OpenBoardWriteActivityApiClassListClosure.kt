package com.dradalia.talsaro.presentation.openboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OpenBoardWriteActivityApiClassListClosure(
    private val activity: OpenBoardWriteActivity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The popup opens on the caller's context and closes only after the IO fetch returns, so it
     * stays visible for the whole fetch.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Shows the progress popup while the class list is fetched off the main thread
        activity.queryPopup(2100)
        withContext(Dispatchers.IO) { ClassListFetcher(activity).fetch() }
        // Runs only if fetch returns normally; an exception from fetch skips this line.
        activity.closeProgress()
    }
}

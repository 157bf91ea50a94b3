/*
 * Suspends the caller until the supplied cache-clearing job completes, by joining it.
 */
package com.dradalia.talsaro.presentation.main.screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class MainViewModelClearCacheDirectoryClosure(
    private val clearJob: Job
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.clearJob.join()
    }
}

/*
 * Runs suspend operations on a private single-thread dispatcher, with a debounced variant where
 * only the last call in a burst runs, one second after it.
 */
package io.adrop.ads.helper.executors

import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class OperationQueue {

    private val scope = CoroutineScope(
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    )

    fun addOperation(operation: suspend () -> Unit) {
        scope.launch {
            operation()
        }
    }

    private var debounceJob: Job? = null
    fun debounce1SecOperation(operation: suspend () -> Unit) {
        // Cancelling the previous job drops its pending run, so calls half a second apart keep
        // postponing and only a call followed by one second of quiet runs.
        debounceJob?.cancel()

        debounceJob = scope.launch {
            delay(1000)
            operation()
        }
    }
}

/*
 * Runs suspend blocks on a shared coroutine scope, and uncaught failures from each launched
 * coroutine go to a handler built with this executor.
 */
package io.adrop.ads.helper.executors

import handlers.BackgroundExceptionHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.Logger2

internal class BackgroundThreadExecutor {
    val logger = Logger2(this::class.java)
    private val exceptionHandler = BackgroundExceptionHandler(CoroutineExceptionHandler.Key, this)
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the scope, so later execute calls
     * can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob())

    fun execute(runnable: suspend () -> Unit) {
        scope.launch(exceptionHandler) {
            runnable()
        }
    }
}

/*
 * Runs suspend blocks on a dedicated single-thread dispatcher, logging through a logger made from
 * the given class. Each call launches in a new scope over the same dispatcher, so calls share the
 * thread but not a parent job.
 */
package io.adrop.ads.helper.executors

import handlers.SingleThreadExceptionHandler
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import logging.Logger2

internal class SingleThreadExecutor(klass: Class<*>) {
    val logger = Logger2(klass)
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private val exceptionHandler = SingleThreadExceptionHandler(CoroutineExceptionHandler.Key, this)

    fun execute(runnable: suspend () -> Unit) {
        CoroutineScope(dispatcher).launch(exceptionHandler) {
            try {
                runnable()
            } catch (e: Throwable) {
                logger.log("Caught exception in execute: $e")
            }
        }
    }
}

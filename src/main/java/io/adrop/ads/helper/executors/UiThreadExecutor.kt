/*
 * Executor that runs tasks on the thread of a given Android Handler, inline when already on that
 * looper's thread and otherwise posted. Every handler call goes through runSafely, which logs
 * failures instead of throwing.
 */
package io.adrop.ads.helper.executors

import android.os.Handler
import java.util.concurrent.Executor
import logging.Logger2
import app.ads.util.VisibilityCheckTask

class UiThreadExecutor(private val handler: Handler) : Executor {
    private val logger = Logger2(UiThreadExecutor::class.java)

    /**
     * Removes pending posts of this task from the handler queue; a task already running is not
     * stopped.
     */
    internal fun cancel(t: VisibilityCheckTask) {
        runSafely { handler.removeCallbacks(t) }
    }

    override fun execute(r: Runnable) {
        runSafely {
            val delay = 0L
            // On the looper thread the task runs at once instead of waiting behind queued
            // messages.
            if (handler.looper.isCurrentThread) {
                r.run()
            } else {
                if (delay > 0) {
                    executeAsync(r, delay)
                } else {
                    handler.post(r)
                }
            }
        }
    }

    fun executeAsync(command: Runnable, delay: Long) {
        runSafely { handler.postDelayed(command, delay) }
    }

    /**
     * Exceptions and Errors are logged and swallowed, so callers get no signal that a post or
     * removal failed.
     */
    fun runSafely(function: () -> Unit) {
        try {
            function()
        } catch (e: Exception) {
            logger.log("uiThreadExecutor exception, $e")
        } catch (e: Error) {
            logger.log("uiThreadExecutor error, $e")
        }
    }
}

/*
 * Checks which errors RxErrorHandler passes on to the current thread's uncaught-exception handler:
 * wrapped I/O failures and interruptions are dropped, while other errors arrive unwrapped.
 */
package com.zenvitec.sdk

import io.reactivex.exceptions.UndeliverableException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.io.IOException

class RxErrorHandlerTest {
    /**
     * Swaps in a capturing handler on this thread, calls accept, and restores the previous handler
     * even if accept throws. Returns what reached the handler, or null.
     */
    private fun forwardedBy(error: Throwable): Throwable? {
        val thread = Thread.currentThread()
        val previous = thread.uncaughtExceptionHandler
        var forwarded: Throwable? = null
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> forwarded = e }
        try {
            RxErrorHandler.accept(error)
        } finally {
            thread.uncaughtExceptionHandler = previous
        }
        return forwarded
    }

    @Test
    fun networkErrorsAfterDisposalAreDropped() {
        assertNull(forwardedBy(UndeliverableException(IOException("closed"))))
        assertNull(forwardedBy(InterruptedException()))
    }

    @Test
    fun bugsReachTheThreadHandlerUnwrapped() {
        val bug = IllegalStateException("bug")
        // The UndeliverableException wrapper is stripped and its cause itself is forwarded.
        assertEquals(bug, forwardedBy(UndeliverableException(bug)))
        val npe = NullPointerException()
        assertEquals(npe, forwardedBy(npe))
    }
}

/*
 * Checks how failed API calls are wrapped. HttpErrorResponse reads err_code and err_msg from a
 * JSON error body and otherwise falls back to the raw body text. ExceptionFailure gives an
 * IOException a different code from other exceptions. A no-op logger is installed once before the
 * class, so LazyLogFacade has an implementation whenever anything logs.
 */
package com.talsaro.data.network.retrofit

import com.talsaro.common.logger.LogLevel
import logging.LazyLogFacade
import logging.LazyLogImpl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import retrofit2.Response
import java.io.IOException

class ApiFailureTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun quietLog() {
            // Every level method drops its message and returns 0, and the level stays INFO
            // whatever is set.
            LazyLogFacade.init(object : LazyLogImpl {
                override fun getLevel() = LogLevel.INFO
                override fun setLevel(level: LogLevel?) = LogLevel.INFO
                override fun setLevel(levelKey: String?) = LogLevel.INFO
                override fun getDirectoryPath() = ""
                override fun v(tag: String?, tr: Throwable?, message: Function0<String>?) = 0
                override fun d(tag: String?, tr: Throwable?, message: Function0<String>?) = 0
                override fun i(tag: String?, tr: Throwable?, message: Function0<String>?) = 0
                override fun w(tag: String?, tr: Throwable?, message: Function0<String>?) = 0
                override fun e(tag: String?, tr: Throwable?, message: Function0<String>?) = 0
                override fun wtf(tag: String?, tr: Throwable?, message: Function0<String>?) = 0
            })
        }

        /**
         * A Retrofit error response with the given HTTP status and a body typed as JSON.
         */
        private fun error(code: Int, body: String): Response<Any> =
            Response.error(code, body.toResponseBody("application/json".toMediaType()))
    }

    @Test
    fun httpErrorCarriesServerCodeAndMessage() {
        val failure = HttpErrorResponse(error(400, """{"err_code":"E_CLASS_FULL","err_msg":"full"}"""))
        assertEquals(400, failure.code)
        assertEquals("E_CLASS_FULL", failure.errCode)
        assertEquals("full", failure.errMsg)
        // When err_code is present, errorMessage is that code, not err_msg.
        assertEquals("E_CLASS_FULL", failure.errorMessage)
    }

    @Test
    fun httpErrorWithoutJsonFallsBackToTheBody() {
        val failure = HttpErrorResponse(error(502, "Bad Gateway"))
        // A body that is not JSON leaves errCode empty and makes errorMessage the whole body text.
        assertEquals("", failure.errCode)
        assertEquals("Bad Gateway", failure.errorMessage)
    }

    @Test
    fun exceptionCodeTellsConnectionTroubleApart() {
        // The IOException gets 996 and the IllegalStateException 997; errorMessage is the
        // exception's own message.
        assertEquals(996, ExceptionFailure(IOException("reset")).code)
        assertEquals(997, ExceptionFailure(IllegalStateException("x")).code)
        assertEquals("reset", ExceptionFailure(IOException("reset")).errorMessage)
    }
}

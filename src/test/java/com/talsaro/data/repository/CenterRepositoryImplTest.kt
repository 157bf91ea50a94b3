/*
 * Checks that CenterRepositoryImpl returns failures as values instead of throwing. An HTTP error
 * status gives an HttpErrorResponse, and an unreadable success body gives an ExceptionFailure.
 * Each repository gets a real Retrofit ApiService whose OkHttp client answers from an interceptor
 * with a fixed status and body. Its IO dispatcher is swapped for Dispatchers.Unconfined, so the
 * suspend call completes inside runBlocking. The same no-op logger as in the failure tests is
 * installed once before the class.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.common.logger.LogLevel
import com.talsaro.data.network.retrofit.ExceptionFailure
import com.talsaro.data.network.retrofit.HttpErrorResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import logging.LazyLogFacade
import logging.LazyLogImpl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class CenterRepositoryImplTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun quietLog() {
            // Every level method drops its message and returns 0, so logging from the repository
            // or the failure classes goes nowhere.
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
    }

    // Answers every request on this machine with the given status and body; nothing leaves the process.
    private fun repository(code: Int, body: String): CenterRepositoryImpl {
        // The interceptor never calls chain.proceed, so it builds the whole response itself.
        // OkHttp requires the request, protocol, code and message on every built response, hence
        // each one is set.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            okhttp3.Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message("test")
                .body(body.toResponseBody("application/json".toMediaType()))
                .build()
        }.build()
        // The base URL is never contacted. Gson converts the body, so a cut-off JSON body fails in
        // conversion, not in transport.
        val api = Retrofit.Builder()
            .baseUrl("http://localhost/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
        // Unconfined starts the repository's IO work in the calling thread, the runBlocking
        // thread, so no real thread pool is involved.
        return CenterRepositoryImpl(api).apply { ioDispatcher = Dispatchers.Unconfined }
    }

    @Test
    fun failedCenterRequestsComeBackAsResults() = runBlocking {
        val notFound = repository(404, "{}").getCenter(7L)
        // A 404 comes back as an HttpErrorResponse holding the Retrofit response, not as a thrown
        // error.
        assertEquals(404, (notFound as HttpErrorResponse).response.code())

        // A 200 whose JSON stops after the id key fails in the Gson converter and comes back as an
        // ExceptionFailure.
        val unreadable = repository(200, "{\"id\": ").getCenter(7L)
        assertTrue(unreadable is ExceptionFailure)
    }
}

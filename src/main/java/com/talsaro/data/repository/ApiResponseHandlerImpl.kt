/*
 * Runs a suspending Retrofit call on the injected dispatcher and maps the outcome to one of three
 * results: a successful response becomes ApiSuccess, a non-successful HTTP response becomes
 * HttpErrorResponse, and any caught Exception is logged and becomes ExceptionFailure.
 * NullableAdapterFactory's serialize-null members are cleared once per call in every case.
 */
package com.talsaro.data.repository

import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import com.dradalia.talsaro.network.api.NullableAdapterFactory
import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.ExceptionFailure
import com.talsaro.data.network.retrofit.HttpErrorResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.LazyLogFacade
import retrofit2.Response

/**
 * Runs each API call on the injected dispatcher and turns every outcome into an ApiResponse2, so
 * callers never see a thrown exception.
 */
class ApiResponseHandlerImpl(private val ioDispatcher: CoroutineDispatcher) : ApiResponseHandler {

    override suspend fun <T> apiHandler(calledApi: suspend () -> Response<T>): ApiResponse2 {
        return withContext(ioDispatcher) {
            try {
                val response = calledApi()
                // Retrofit treats codes 200 through 299 as successful, so 404 or 500 responses
                // land in HttpErrorResponse rather than in a catch block.
                if (response.isSuccessful) {
                    ApiSuccess(response)
                } else {
                    HttpErrorResponse(response)
                }
            } catch (e: JsonSyntaxException) {
                LazyLogFacade.e(TAG, e) { "apiHandler, JsonSyntaxException:${e.message}" }
                ExceptionFailure(e)
            } catch (e: MalformedJsonException) {
                LazyLogFacade.e(TAG, e) { "apiHandler, MalformedJsonException:${e.message}" }
                ExceptionFailure(e)
            } catch (e: Exception) {
                LazyLogFacade.e(TAG, e) {
                    "apiHandler, Exception(${e::class.java.simpleName}):${e.message}"
                }
                ExceptionFailure(e)
            } finally {
                // Runs on both the return and the exception paths.
                NullableAdapterFactory.clearSerializeNullMembers()
            }
        }
    }

    companion object {
        const val TAG = "ApiResponseHandlerImpl"
    }
}

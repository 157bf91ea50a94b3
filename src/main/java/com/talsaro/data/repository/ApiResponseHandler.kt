package com.talsaro.data.repository

import com.talsaro.data.network.retrofit.ApiResponse2
import retrofit2.Response

/**
 * Runs a suspend API call and hands back its outcome as an ApiResponse2 (success, HTTP error or
 * exception); ApiResponseHandlerImpl serves it.
 */
interface ApiResponseHandler {
    suspend fun <T> apiHandler(calledApi: suspend () -> Response<T>): ApiResponse2
}

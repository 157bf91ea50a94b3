/*
 * Wraps each Retrofit call in one shared result type: the call runs on ioDispatcher, and a
 * successful body goes to roleChange with the center id before becoming ApiSuccess. A
 * non-successful response becomes HttpErrorResponse. Both lateinit fields must be set first.
 * ioDispatcher is read outside the try, so if it is unset the error reaches the caller. roleChange
 * is read inside the try, so its error comes back as ExceptionFailure.
 */
package com.talsaro.data.repository

import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import com.dradalia.talsaro.network.api.NullableAdapterFactory
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.ExceptionFailure
import com.talsaro.data.network.retrofit.HttpErrorResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.LazyLogFacade
import retrofit2.Response

abstract class BaseRepository : Loggable() {

    lateinit var ioDispatcher: CoroutineDispatcher

    lateinit var roleChange: RoleChange

    open var skipNotFound: Boolean = false

    // Runs the call on the IO dispatcher; failures are logged and returned as ExceptionFailure.
    suspend fun <T> apiHandler(
        centerId: Long? = null,
        apiCall: suspend () -> Response<T>
    ): com.talsaro.data.network.retrofit.ApiResponse2 = withContext(this.ioDispatcher) {
        try {
            val response = apiCall()

            when (response.isSuccessful) {
                true -> {
                    // This runs only for successful responses. If it throws, the generic catch
                    // turns the success into ExceptionFailure.
                    roleChange.checkRoleChange(centerId, response.body())
                    ApiSuccess(response)
                }
                else -> HttpErrorResponse(
                    response,
                )
            }
        } catch (e: JsonSyntaxException) {
            // The first matching catch wins, so these narrower JSON catches must stay above
            // Exception to keep their own log text.
            LazyLogFacade.e(logger, e) { "apiHandler, JsonSyntaxException:${e.message}" }
            ExceptionFailure(e)
        } catch (e: MalformedJsonException) {
            LazyLogFacade.e(logger, e) { "apiHandler, MalformedJsonException:${e.message}" }
            ExceptionFailure(e)
        } catch (e: Exception) {
            LazyLogFacade.e(logger, e) { "apiHandler, Exception(${e.javaClass.simpleName}):${e.message}" }
            ExceptionFailure(e)
        } finally {
            // Because it is in finally, the clear runs after success, HTTP error and every caught
            // exception alike.
            NullableAdapterFactory.clearSerializeNullMembers()
        }
    }

    fun disableRoleChange() {
        roleChange.disableRoleChange()
    }

    fun enableRoleChange() {
        roleChange.enableRoleChange()
    }
}

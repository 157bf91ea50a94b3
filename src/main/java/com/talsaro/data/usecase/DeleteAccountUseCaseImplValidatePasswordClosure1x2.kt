/*
 * Error handler for the same token request: it maps the HTTP status and JSON error body to one
 * LoginFailure value, emits it to the flow and returns true.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.network.retrofit.HttpErrorResponse
import app.talsaro.facade.LoginFailure
import app.talsaro.facade.BlockedIp
import app.talsaro.facade.BlockedUser
import app.talsaro.facade.InvalidCredentials
import app.talsaro.facade.NetworkUnavailable
import app.talsaro.facade.ServerMaintenance
import app.talsaro.facade.SystemError
import app.talsaro.facade.UnknownError
import kotlinx.coroutines.flow.FlowCollector
import logging.LazyLogFacade
import util.NetworkChecker

internal class DeleteAccountUseCaseImplValidatePasswordClosure1x2(
    private val impl: DeleteAccountUseCaseImpl,
    private val collector: FlowCollector<LoginFailure>,
) : suspend (HttpErrorResponse) -> Boolean {

    override suspend fun invoke(httpErrorResponse: HttpErrorResponse): Boolean {
        val currentTag = "_KIDS"
        LazyLogFacade.w(currentTag) { "[GetTokenResponse] Error ${httpErrorResponse.errorBodyString}, status=${httpErrorResponse.code}" }

        // Determine the error type
        val errorObject = when (httpErrorResponse.code) {
            401 -> {
                // Only 401 bodies are parsed for the error key; a null map or an unlisted error
                // value falls to UnknownError(401).
                val errorMap = CommonClass.fromJSon(HashMap::class.java, httpErrorResponse.errorBodyString)
                when (errorMap?.get("error")) {
                    "invalid_grant" -> {
                        // Numeric fields are accepted only as Double, and a missing or other-typed
                        // value becomes 0. So trial_count 3.0 gives InvalidCredentials(3), and
                        // remaining_time 59.9 truncates to 59.
                        val trialCount = errorMap?.get("trial_count") as? Double ?: 0.0
                        InvalidCredentials(trialCount.toInt())
                    }
                    "blocked_username" -> {
                        val remainingTime = errorMap?.get("remaining_time") as? Double ?: 0.0
                        BlockedUser(remainingTime.toInt())
                    }
                    "blocked_ip" -> {
                        val remainingTime = errorMap?.get("remaining_time") as? Double ?: 0.0
                        BlockedIp(remainingTime.toInt())
                    }
                    else -> UnknownError(httpErrorResponse.code)
                }
            }
            480 -> NetworkUnavailable
            503 -> {
                // The 503 message is passed on as is, or as null when the body has no string
                // message.
                val errorMessage = CommonClass.fromJSon(
                    HashMap::class.java,
                    httpErrorResponse.errorBodyString
                )
                    ?.get("message") as? String
                SystemError(errorMessage)
            }
            else -> {
                // Check if network is available
                if (!NetworkChecker.isNetworkAvailable(impl.context)) {
                    ServerMaintenance
                } else UnknownError(httpErrorResponse.code)
            }
        }

        errorObject.let { collector.emit(it) }
        return true
    }
}

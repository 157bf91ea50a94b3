/*
 * Failure callback for the user info request: it logs the error code and message, passes the
 * failure code to the completion callback, then returns ignoreErrorHandler unchanged.
 */
package com.talsaro.data.usecase

import com.talsaro.data.network.retrofit.ApiFailure
import logging.LazyLogFacade

internal class LoginUseCaseImplUserGetInfoClosure3(
  private val useCase: LoginUseCaseImpl,
  private val ignoreErrorHandler: Boolean,
  private val completed: suspend (responseResult: Int) -> Unit,
) : suspend (ApiFailure) -> Boolean {
  override suspend fun invoke(errorResponse: ApiFailure): Boolean {
    LazyLogFacade.w(useCase.TAG) { errorResponse.describeError() }
    completed(errorResponse.code)
    return ignoreErrorHandler
  }
}

private fun ApiFailure.describeError(): String = code.let { "userGetInfo[Error] code = $it, LoginResponse = $errorMessage" }

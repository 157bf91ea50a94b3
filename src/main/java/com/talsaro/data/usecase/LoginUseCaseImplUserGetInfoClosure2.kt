/*
 * Success callback for the user info request. It reads the login response body, logs a token
 * summary, copies each present section into its store, then reports 200 through the completion
 * callback. A null body skips every store write and the callback.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.login.LoginResponse
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.ChildListStore
import com.talsaro.data.repository.ClassListStore
import com.talsaro.data.repository.ContractRepositoryImpl
import com.talsaro.data.repository.EmploymentStoreImpl
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import logging.LazyLogFacade
import util.StringHelper

internal class LoginUseCaseImplUserGetInfoClosure2(
  private val useCase: LoginUseCaseImpl,
  private val completed: suspend (responseResult: Int) -> Unit,
) : suspend (ApiSuccess<*>) -> Unit {
  override suspend fun invoke(response: ApiSuccess<*>) {
    // A body of any other non-null type makes this cast throw ClassCastException; a null body
    // yields null.
    val body = response.response.body() as LoginResponse?
    body?.let { loginResponse ->
      LazyLogFacade.i(useCase.TAG) { loginResponse.describeLoginResponse() }

      loginResponse.center?.let { (useCase.centerInfoRepository as CenterInfoRepositoryImpl).set(it) }
      loginResponse.user?.let { (useCase.memberInfoRepository as MemberInfoRepositoryImpl).set(it) }
      // An empty classes list still clears the store, while a null one leaves it untouched;
      // children below follow the same rule.
      loginResponse.center?.classes?.let {
        (useCase.classListRepository as ClassListStore).clear()
        (useCase.classListRepository as ClassListStore).setList(loginResponse.center.classes)
      }
      loginResponse.employments?.let { (useCase.employmentListRepository as EmploymentStoreImpl).setList(loginResponse.employments) }
      loginResponse.contracts?.let { (useCase.contractModelRepository as ContractRepositoryImpl).setList(loginResponse.contracts) }
      loginResponse.children?.let {
        (useCase.childListRepository as ChildListStore).clear()
        (useCase.childListRepository as ChildListStore).setList(loginResponse.children)
      }

      // The value 200 is passed whichever sections were present, even if none were.
      completed(200)
    }
  }
}

private fun LoginResponse.describeLoginResponse(): String = "userGetInfo[Success] LoginResponse = ${StringHelper.toLoggingToken(token)}"

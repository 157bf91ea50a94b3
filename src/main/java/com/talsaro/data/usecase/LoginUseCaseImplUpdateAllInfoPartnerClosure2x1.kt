/*
 * Suspend function object that ignores its coroutine scope and asks the login use case to fetch
 * the partner list.
 */
package com.talsaro.data.usecase

import kotlinx.coroutines.CoroutineScope

internal class LoginUseCaseImplUpdateAllInfoPartnerClosure2x1(
  private val useCase: LoginUseCaseImpl,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    useCase.getPartnerList(LoginUseCaseImplUpdateAllInfoPartnerClosure2x1x1())
  }
}

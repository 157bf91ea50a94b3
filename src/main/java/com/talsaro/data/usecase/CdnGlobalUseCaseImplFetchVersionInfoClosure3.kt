/*
 * Failure handler that ignores its ApiFailure argument and always returns true.
 */
package com.talsaro.data.usecase

import com.talsaro.data.network.retrofit.ApiFailure

internal class CdnGlobalUseCaseImplFetchVersionInfoClosure3 : suspend (ApiFailure) -> Boolean {
  override suspend fun invoke(e: ApiFailure): Boolean = true
}

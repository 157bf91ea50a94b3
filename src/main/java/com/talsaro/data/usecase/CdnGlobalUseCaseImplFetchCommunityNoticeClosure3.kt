/*
 * Failure handler that ignores the ApiFailure it receives and always returns true.
 */
package com.talsaro.data.usecase

import com.talsaro.data.network.retrofit.ApiFailure

internal class CdnGlobalUseCaseImplFetchCommunityNoticeClosure3 : suspend (ApiFailure) -> Boolean {
  override suspend fun invoke(e: ApiFailure): Boolean = true
}

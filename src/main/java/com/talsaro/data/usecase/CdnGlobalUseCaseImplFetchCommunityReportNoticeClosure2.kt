/*
 * Success handler that stores the community report link from a Globals response body in the shared
 * ret reference.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.clients.Globals
import com.talsaro.data.network.retrofit.ApiSuccess
import java.util.concurrent.atomic.AtomicReference

internal class CdnGlobalUseCaseImplFetchCommunityReportNoticeClosure2(
  val ret: AtomicReference<String?>,
) : suspend (ApiSuccess<*>) -> Unit {
  override suspend fun invoke(response: ApiSuccess<*>) {
    // Unlike the board notice handler, this stores null rather than an empty string when the body,
    // community or link is missing.
    ret.set((response.body as Globals?)?.community?.reportLink)
  }
}

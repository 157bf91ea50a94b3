/*
 * Success handler that copies the community report type list from a Globals response body into the
 * shared ret reference.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.clients.Globals
import com.talsaro.data.network.retrofit.ApiSuccess
import community.model.CommunityReportTypeModel
import java.util.concurrent.atomic.AtomicReference

internal class CdnGlobalUseCaseImplFetchCommunityReportsClosure2(
  val ret: AtomicReference<List<CommunityReportTypeModel>?>,
) : suspend (ApiSuccess<*>) -> Unit {
  override suspend fun invoke(response: ApiSuccess<*>) {
    // A missing body or community stores null, not an empty list.
    ret.set((response.body as Globals?)?.community?.reportType)
  }
}

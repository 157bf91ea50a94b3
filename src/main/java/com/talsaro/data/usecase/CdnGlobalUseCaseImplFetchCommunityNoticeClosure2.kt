/*
 * Success handler that looks for the board whose id equals boardId among the community boards of a
 * Globals response body, and stores that board's notice link in the shared ret reference.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.clients.Globals
import com.talsaro.data.network.retrofit.ApiSuccess
import java.util.concurrent.atomic.AtomicReference

internal class CdnGlobalUseCaseImplFetchCommunityNoticeClosure2(
  val ret: AtomicReference<String?>,
  val boardId: Long,
) : suspend (ApiSuccess<*>) -> Unit {
  override suspend fun invoke(response: ApiSuccess<*>) {
    // An unknown board or a missing link yields an empty link
    ret.set(
      (response.body as Globals?)?.community?.board?.firstOrNull { board ->
        board.id == boardId
      }?.noticeLink ?: ""
    )
  }
}

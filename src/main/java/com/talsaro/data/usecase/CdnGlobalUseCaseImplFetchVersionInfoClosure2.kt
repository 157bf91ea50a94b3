/*
 * Success handler that first asks VersionManager to update its version info, then stores the
 * Android version group from a Globals response body in the shared ret reference.
 */
package com.talsaro.data.usecase

import com.talsaro.data.VersionManager
import com.talsaro.data.model.clients.Globals
import com.talsaro.data.model.version.VersionGroupModel
import com.talsaro.data.network.retrofit.ApiSuccess
import java.util.concurrent.atomic.AtomicReference

internal class CdnGlobalUseCaseImplFetchVersionInfoClosure2(
  val ret: AtomicReference<VersionGroupModel?>,
) : suspend (ApiSuccess<*>) -> Unit {
  override suspend fun invoke(response: ApiSuccess<*>) {
    VersionManager.updateVersionInfo()

    // This stores null when the body or its versions are absent, and the update call above has
    // already run in that case too.
    ret.set((response.body as Globals?)?.versions?.android)
  }
}

/*
 * Success handler that hands the AppConfig body of the response to VersionManager, and falls back
 * to a newly constructed AppConfig when the body is null.
 */
package com.talsaro.data.usecase

import com.talsaro.data.VersionManager
import com.talsaro.data.network.retrofit.ApiSuccess
import db.AppConfig

internal class CdnGlobalUseCaseImplFetchMobileServiceAppConfigClosure2 : suspend (ApiSuccess<*>) -> Unit {
  override suspend fun invoke(response: ApiSuccess<*>) {
    // Without a body the default config is applied
    (response.body as AppConfig?)?.let {
      VersionManager.setAppConfig(it)
    } ?: VersionManager.setAppConfig(AppConfig())
  }
}

/*
 * Failure handler that installs a default AppConfig in VersionManager with
 * attendanceKeyPadMenuShow turned off, then returns true.
 */
package com.talsaro.data.usecase

import com.talsaro.data.VersionManager
import com.talsaro.data.network.retrofit.ApiFailure
import db.AppConfig

internal class CdnGlobalUseCaseImplFetchMobileServiceAppConfigClosure3 : suspend (ApiFailure) -> Boolean {
  override suspend fun invoke(e: ApiFailure): Boolean {
    val appConfig: AppConfig = AppConfig()

    // The success path's null-body fallback keeps the constructor's value for this flag, so only a
    // failed request forces it off.
    appConfig.attendanceKeyPadMenuShow = false
    VersionManager.setAppConfig(appConfig)

    return true
  }
}

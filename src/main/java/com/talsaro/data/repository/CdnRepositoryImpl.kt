/*
 * Fetches remote configuration documents by calling the injected API services with
 * appService.cdnProductPath, wrapping each request in the handler's apiHandler.
 */
package com.talsaro.data.repository

import app.config.AppConfig
import app.api.AppConfigApi
import app.api.ConfigApi
import com.talsaro.data.network.retrofit.ApiResponse2

class CdnRepositoryImpl(
    private val devKCdnService: AppConfigApi,
    private val cdnService: ConfigApi,
    private val appService: AppConfig,
    private val apiResponseHandler: ApiResponseHandler
) : ConfigRepository {

    /**
     * Each method casts the handler to ApiResponseHandlerImpl, so constructing this with another
     * ApiResponseHandler type fails with ClassCastException when called.
     */
    override suspend fun getGlobals() =
        (apiResponseHandler as ApiResponseHandlerImpl).apiHandler { cdnService.globals(appService.cdnProductPath) }

    override suspend fun getMobileAppConfig(): ApiResponse2 =
        (apiResponseHandler as ApiResponseHandlerImpl).apiHandler { cdnService.getMobileAppConfig(appService.cdnProductPath) }

    /**
     * Same request as getMobileAppConfig, but sent through devKCdnService rather than cdnService.
     */
    override suspend fun getDevMobileAppConfig(): ApiResponse2 =
        (apiResponseHandler as ApiResponseHandlerImpl).apiHandler { devKCdnService.getMobileAppConfig(appService.cdnProductPath) }

    override suspend fun getAdConfig(): ApiResponse2 =
        (apiResponseHandler as ApiResponseHandlerImpl).apiHandler { cdnService.getAdConfig(appService.cdnProductPath) }
}

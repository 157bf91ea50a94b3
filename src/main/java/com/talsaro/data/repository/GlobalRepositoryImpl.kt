/*
 * Loads global settings through setting_globals, sending the app's API postfix and a parameter map
 * built fresh on each call.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.network.retrofit.ApiResponse2
import app.config.AppConfig

class GlobalRepositoryImpl(
    private val kApiService: ApiService, private val appService: AppConfig
) : BaseRepository(), GlobalSettingApi {
    override suspend fun getGlobalSetting(centerId: Long?): ApiResponse2 {
        val params = hashMapOf<String, Long>()
        // A null or non-positive centerId is dropped, so 0 sends an empty map and 5 sends
        // center=5.
        centerId?.takeIf { it > 0 }?.let {
            params["center"] = it
        }

        return apiHandler { kApiService.setting_globals(appService.apiPostfix, params) }
    }
}

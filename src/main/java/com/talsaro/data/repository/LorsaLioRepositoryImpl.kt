/*
 * Forwards deletion and listing of LorsaLio entries to the ApiService alarm_center endpoints
 * through BaseRepository's apiHandler.
 */
package com.talsaro.data.repository

import api.ApiService
import java.util.HashMap

class LorsaLioRepositoryImpl(
    private val kApiService: ApiService,
) : BaseRepository(), LorsaLioApi {

    override suspend fun deleteLorsaLio(notificationId: Long) =
        apiHandler { kApiService.alarm_center_delete(notificationId) }

    /**
     * The query map is handed to alarm_center_list as given.
     */
    override suspend fun getLorsaLioList(queryMap: HashMap<String, String>) =
        apiHandler { kApiService.alarm_center_list(queryMap) }
}

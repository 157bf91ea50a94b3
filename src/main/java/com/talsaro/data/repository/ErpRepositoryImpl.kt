/*
 * Fetches a child's admission info requests, with a waiting flag, through one ApiService call
 * wrapped in apiHandler.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.network.retrofit.ApiResponse2

class ErpRepositoryImpl(private val kApiService: ApiService) : BaseRepository(), AdmissionInfoApi {
    override suspend fun getAdmissionInfoRequestList(childId: Long, isWaiting: Boolean): ApiResponse2 = apiHandler { kApiService.admission_info_request_list(childId, isWaiting) }
}

/*
 * Fetches an attendance center token by passing the center id to ApiService inside the inherited
 * apiHandler, returning its ApiResponse2 without further checks.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.network.retrofit.ApiResponse2

/**
 * 어린이집 관련 API 를 호출하는 repository
 */
class CenterTokenRepositoryImpl(
    val kApiService: ApiService
) : CenterTokenApi, BaseRepository() {

    override suspend fun getCenterToken(centerId: Long): ApiResponse2 =
        apiHandler {
            kApiService.getCenterTokenForAttendance(centerId)
        }
}

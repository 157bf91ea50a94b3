/*
 * Fetches the notice talk count for a center by passing the API call to apiHandler and returning
 * its ApiResponse2.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.network.retrofit.ApiResponse2

class NoticeTalkRepositoryImpl(
    private val kApiService: ApiService,
) : BaseRepository(), NoticeTalkRepository {

    override suspend fun getNoticeTalkCount(centerId: Long): ApiResponse2 {
        return apiHandler {
            kApiService.notice_talk_count(centerId)
        }
    }
}

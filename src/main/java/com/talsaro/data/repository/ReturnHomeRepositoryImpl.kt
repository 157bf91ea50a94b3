package com.talsaro.data.repository

import com.talsaro.data.model.returnhome.ReturnHomeModel
import com.talsaro.data.network.retrofit.ApiResponse2
import api.ApiService

/**
 * Every call goes through apiHandler from BaseRepository, so all return-home requests come back as
 * an ApiResponse2 rather than a raw Retrofit result.
 */
class ReturnHomeRepositoryImpl(
    private val kApiService: ApiService,
) : BaseRepository(), ReturnHomeApi {

    override suspend fun createReturnHome(model: ReturnHomeModel): ApiResponse2 =
        apiHandler { kApiService.returnhome_create(model) }

    override suspend fun deleteReturnHome(id: Long): ApiResponse2 =
        apiHandler { kApiService.returnhome_delete(id) }

    override suspend fun getReturnHome(id: Long): ApiResponse2 =
        apiHandler { kApiService.returnhome_read(id) }

    /**
     * The queryMap entries are passed unchanged to returnhome_list alongside centerId; only Long
     * values are accepted.
     */
    override suspend fun getReturnHomeList(centerId: Long, queryMap: Map<String, Long>): ApiResponse2 =
        apiHandler { kApiService.returnhome_list(centerId, queryMap) }

    override suspend fun updateReturnHomeReply(id: Long): ApiResponse2 =
        apiHandler { kApiService.returnhome_reply(id) }

}

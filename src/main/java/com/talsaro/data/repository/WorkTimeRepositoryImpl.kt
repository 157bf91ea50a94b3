/*
 * Work-time create, update, delete and list calls over Retrofit. Each method forwards its ids and
 * WorkTimeModel to the matching worktime_ call on ApiService inside apiHandler and returns the
 * resulting ApiResponse2.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.model.worktime.WorkTimeModel
import com.talsaro.data.network.retrofit.ApiResponse2

class WorkTimeRepositoryImpl(kApiService: ApiService): BaseRepository(), WorkTimeRepository {
    // Networking (Retrofit)
    private val apiService = kApiService

    override suspend fun createWorkTime(centerId: Long, workTime: WorkTimeModel): ApiResponse2 {
        return apiHandler { apiService.worktime_create(centerId, workTime) }
    }

    /**
     * Both the center id and the record id are passed on, along with the new model.
     */
    override suspend fun updateWorkTime(
        centerId: Long,
        id: Long,
        work: WorkTimeModel
    ): ApiResponse2 {
        return apiHandler { apiService.worktime_update(centerId, id, work) }
    }

    override suspend fun deleteWorkTime(centerId: Long, id: Long): ApiResponse2  {
        return apiHandler { apiService.worktime_delete(centerId, id) }
    }

    /**
     * The single id is passed on to worktime_list as it is.
     */
    override suspend fun getWorkTimeList(id: Long): ApiResponse2  {
        return apiHandler { apiService.worktime_list(id) }
    }
}

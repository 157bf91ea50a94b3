package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.model.admin.AdminModel
import com.talsaro.data.network.retrofit.ApiResponse2

class AdminRepositoryImpl constructor(private val kApiService: ApiService) :
    BaseRepository(), AdminRepository {

    override suspend fun getAdminListInCenter(
        centerId: Long,
        queryMap: HashMap<String, String>
    ): ApiResponse2 {
        // apiHandler wraps the call, so request errors come back inside the ApiResponse2 rather
        // than being thrown to the caller.
        return apiHandler {
            kApiService.admin_list_in_center(centerId, queryMap)
        }
    }
}

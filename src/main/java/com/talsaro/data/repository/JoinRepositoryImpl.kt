/*
 * Implements the join-related calls by forwarding each one to its matching ApiService endpoint
 * inside the inherited apiHandler block, and returns that handler's ApiResponse2.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.network.retrofit.ApiResponse2

class JoinRepositoryImpl(
    private val kApiService: ApiService) : BaseRepository(), CenterService {

    override suspend fun getAddressList(): ApiResponse2 {
        return apiHandler {
            kApiService.join_address()
        }
    }

    override suspend fun getCenterDetail(id: Long): ApiResponse2 {
        return apiHandler {
            kApiService.join_center_detail(center_id = id)
        }
    }

    override suspend fun getCountryCodeList(): ApiResponse2 {
        return apiHandler {
            kApiService.join_countrycode()
        }
    }

    /**
     * The caller's map goes to join_search as its map argument, with no checks or changes made
     * here.
     */
    override suspend fun getSearchList(body: HashMap<String, String>): ApiResponse2 {
        return apiHandler {
            kApiService.join_search(map = body)
        }
    }

}

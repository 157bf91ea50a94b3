/*
 * Implements IptvRepository by running each ApiService IPTV device call through the apiHandler
 * inherited from BaseRepository, returning ApiResponse2 for list, create, delete and update.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.model.iptv.IptvDeviceData
import com.talsaro.data.network.retrofit.ApiResponse2
import okhttp3.ResponseBody

class KtIptvRepositoryImpl(
    val kApiService: ApiService
) : BaseRepository(), IptvRepository
{
    override suspend fun getIptvDeviceList(): ApiResponse2
        = apiHandler { kApiService.iptv_device_list() }

    override suspend fun insertRepoList(ptvDeviceData: IptvDeviceData): ApiResponse2
        = apiHandler { kApiService.iptv_device_list_create(ptvDeviceData) }

    override suspend fun deleteRepoList(said: String): ApiResponse2
        = apiHandler { kApiService.iptv_device_list_del(said) }

    // Passes the said key and the full IptvDeviceData together, with said first, to the service's
    // update call.
    override suspend fun updateDeviceList(
        said: String,
        iptvDeviceData: IptvDeviceData
    ): ApiResponse2
        = apiHandler { kApiService.iptv_device_list_update(said, iptvDeviceData) }

}

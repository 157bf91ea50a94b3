/*
 * Routes the font list, the user's font and font updates to the API, with each result wrapped by
 * apiHandler into an ApiResponse2.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.network.retrofit.ApiResponse2

class DownloadFontRepositoryImpl(private val kApiService: ApiService) : BaseRepository(),
    FontApi {
    override suspend fun getFontList(): ApiResponse2 {
        return apiHandler {
            kApiService.getFontList()
        }
    }

    override suspend fun getMyFont(map: HashMap<String, Any>): ApiResponse2 {
        return apiHandler {
            kApiService.getMyFont(map)
        }
    }

    override suspend fun updateMyFont(id: String, deviceId: String): ApiResponse2 {
        // The font id is sent under the "code" key, next to the device id.
        val query = HashMap<String, String>().apply {
            put("device_id", deviceId)
            put("code", id)
        }
        return apiHandler {
            kApiService.updateMyFont(query)
        }
    }
}

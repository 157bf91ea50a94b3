/*
 * Fetches a member for a device ID by sending the API call through the inherited apiHandler.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.network.retrofit.ApiResponse2

class ChatBotRepositoryImpl(kApiService: ApiService) : BaseRepository(), MemberApi {

    val apiService = kApiService

    override suspend fun getMember(deviceId: String): ApiResponse2 {
        // The call is passed as a lambda, so it runs only when apiHandler invokes it.
        return apiHandler { apiService.channel_talk_member(deviceId) }
    }

}

/*
 * Sends a whole list of InviteModel entries to the recommendations endpoint in one call, returning
 * the inherited apiHandler's ApiResponse2.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.invite.InviteModel
import com.talsaro.data.network.retrofit.ApiResponse2
import api.ApiService

class RecommendRepositoryImpl constructor(val kApiService: ApiService) : BaseRepository(),
    RecommendationApi {
    override suspend fun createRecommendations(recommend: ArrayList<InviteModel>): ApiResponse2 =
        apiHandler { kApiService.recommendations_create(recommend) }

}

/*
 * Fetches reward points through the aliased PointApi service. It wraps the call with an injected
 * ApiResponseHandler instead of inheriting BaseRepository.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.point.RewardPoint
import com.talsaro.data.network.retrofit.ApiResponse2
import app.api.PointApi as PointService

class PointMenuRepositoryImpl(val pointService: PointService,
                              val apiResponseHandler: ApiResponseHandler ) :
    PointApi {
    override suspend fun getPoint(): ApiResponse2 = apiResponseHandler.apiHandler{pointService.getPoint()}

}

/*
 * Fetches the user's reward points from a base-relative path into RewardPoint.
 */
package app.api

import com.talsaro.data.model.point.RewardPoint

import retrofit2.Response
import retrofit2.http.GET

interface PointApi {
    /**
     * 적립 Point 조회
     */
    @GET("api/v1/users/points/")
    suspend fun getPoint(): Response<RewardPoint>
}

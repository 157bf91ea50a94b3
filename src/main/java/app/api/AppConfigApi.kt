/*
 * Fetches the Android app config JSON from a host-rooted path, with the product segment
 * substituted.
 */
package app.api

import db.AppConfig

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface AppConfigApi {
    /**
     * 모바일 앱 설정 확인
     */
    @GET("/dn/talsaro/{product}/mobile/aos/app_config.json")
    suspend fun getMobileAppConfig(
        @Path("product") productPath: String
    ): Response<AppConfig>
}

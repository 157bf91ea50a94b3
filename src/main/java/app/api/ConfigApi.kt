package app.api

import com.talsaro.ad.model.config.AdConfig
import com.talsaro.data.model.clients.Globals

import db.AppConfig

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Paths are rooted at the host, with the product inserted into the "/dn/talsaro/{product}"
 * segment.
 */
interface ConfigApi {
    /**
     * The parameter named scheme fills the {product} segment.
     */
    @GET("/dn/talsaro/{product}/clients/globals.json")
    suspend fun globals(@Path("product") scheme: String): Response<Globals>

    @GET("/dn/talsaro/{product}/ggv2/ads_conf.json")
    suspend fun getAdConfig(@Path("product") productPath: String): Response<AdConfig>

    /**
     * Same URL as AppConfigApi.getMobileAppConfig.
     */
    @GET("/dn/talsaro/{product}/mobile/aos/app_config.json")
    suspend fun getMobileAppConfig(@Path("product") productPath: String): Response<AppConfig>
}

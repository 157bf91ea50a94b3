/*
 * Declares Retrofit suspend calls for ad slots and benefit missions. No path here starts with a
 * slash, so each one resolves under the base URL's path. The icon, splash, popup and banner calls
 * share one URL template and differ only in the model the converter parses the body into, so the
 * caller must pick the method that matches the slot it asks for. Extra parameters travel in the
 * query maps. Each result stays wrapped in Response, so the HTTP status and error body can be
 * checked before the model is read.
 */
package app.api

import com.talsaro.data.model.ad.v2.AdsModel
import com.talsaro.data.model.ad.v2.BannerModel
import com.talsaro.data.model.ad.v2.IconModel
import com.talsaro.data.model.ad.v2.PopupModel
import com.talsaro.data.model.ad.v2.SplashModel
import com.talsaro.data.model.ad.v2.benefit.BenefitModel
import com.talsaro.data.model.ad.v2.benefit.BenefitQuestionSubmitResponse
import com.talsaro.data.model.ad.v2.benefit.BenefitQuestionUserAnswerModel
import com.talsaro.data.model.ad.v2.benefit.BenefitRecommandModel
import com.talsaro.data.model.ad.v2.benefit.BenefitStateModel
import com.talsaro.data.model.ad.v2.benefit.BenefitUserStatusModel
import com.talsaro.data.model.ad.v2.shoppingbox.ShoppingBoxModel

import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface AdsApi {
    /**
     * Both path values are substituted into the template: serviceName "news" and slotTag "top"
     * give api/v1/news/top/req. Retrofit rejects a null path value or a null query map when it
     * builds the request.
     */
    @GET("api/v1/{service_name}/{slot_tag}/req")
    suspend fun get_icon_req(
        @Path("service_name") serviceName: String?,
        @Path("slot_tag") slotTag: String?,
        @QueryMap queryParams: HashMap<String, String>?
    ): Response<AdsModel<IconModel?>?>

    @GET("api/v1/{service_name}/{slot_tag}/req")
    suspend fun get_splash_req(
        @Path("service_name") serviceName: String?,
        @Path("slot_tag") slotTag: String?,
        @QueryMap queryParams: HashMap<String, String>?
    ): Response<AdsModel<SplashModel?>?>

    @GET("api/v1/{service_name}/{slot_tag}/req")
    suspend fun get_popup_req(
        @Path("service_name") serviceName: String?,
        @Path("slot_tag") slotTag: String?,
        @QueryMap queryParams: HashMap<String, String>?
    ): Response<AdsModel<PopupModel?>?>

    /**
     * The suffix is joined to the service name inside one segment, so "news" requests
     * api/v1/news_shoppingbox/top/req rather than the plain slot path.
     */
    @GET("api/v1/{service_name}_shoppingbox/{slot_tag}/req")
    suspend fun get_shoppingbox_req(
        @Path("service_name") serviceName: String?,
        @Path("slot_tag") slotTag: String?,
        @QueryMap queryParams: HashMap<String, String>?
    ): Response<AdsModel<ShoppingBoxModel?>?>

    @GET("api/v1/{service_name}/{slot_tag}/req")
    suspend fun get_banner_req(
        @Path("service_name") serviceName: String?,
        @Path("slot_tag") slotTag: String?,
        @QueryMap queryParams: HashMap<String, String>?
    ): Response<AdsModel<BannerModel?>?>

    /**
     * Uses the same suffix scheme as the shopping box call, giving api/v1/news_benefit/top/req.
     */
    @GET("api/v1/{service_name}_benefit/{slot_tag}/req")
    suspend fun get_benefit_req(
        @Path("service_name") serviceName: String?,
        @Path("slot_tag") slotTag: String?,
        @QueryMap queryParams: HashMap<String, String>?
    ): Response<AdsModel<BenefitModel?>?>

    /**
     * Only the service name is in the path. knId is a non-null Long, so the knid query parameter
     * is sent on every call.
     */
    @GET("api/v1/{service_name}/ads/status") //유저의 누적 적립Point상태 확인
    suspend fun get_benefit_user_status(
        @Path("service_name") serviceName: String?,
        @Query("knid") knId: Long
    ): Response<BenefitUserStatusModel?>?

    @GET("api/v1/missions/state") //유저의 광고 미션 수행상태 확인
    suspend fun get_benefit_state(@QueryMap queryParams: HashMap<String, String>?): Response<BenefitStateModel?>?

    @GET
    suspend fun get_benefit_request_perform(@Url url: String?): Response<BenefitStateModel?>?

    @GET("api/v2/benefit/{service_name}_benefit/{slot_tag}/req/reco") //유저 추천 미션 조회
    suspend fun getBenefitRecommandMission(
        @Path("service_name") serviceName: String?,
        @Path("slot_tag") slotTag: String?,
        @QueryMap queryParams: HashMap<String, String>?
    ): Response<AdsModel<BenefitRecommandModel?>?>

    /**
     * The answer model is serialized into the request body by the configured converter, and
     * Retrofit refuses a null body value.
     */
    @POST("api/v1/questions/submit")
    suspend fun question_submit(@Body benefitQuestionUserAnswerModel: BenefitQuestionUserAnswerModel?): Response<BenefitQuestionSubmitResponse?>?

    @GET
    suspend fun getOpen(@Url url: String?): Response<ResponseBody?>?

    @POST("api/v2/me/alarms/")
    suspend fun postMeNotifications(@Body map: HashMap<String, String>?): Response<ResponseBody?>?
}

/*
 * Declares the SDK's HTTP endpoints as a Retrofit interface, each returning an RxJava Single or
 * Completable that performs the call only when subscribed. Most endpoints put the app key in the
 * path and identify the user with a buid header, while the event endpoints send a Buzz-UUID header
 * instead. NetworkModule creates the implementation from a Retrofit instance whose OkHttp client
 * runs the header interceptors, so common headers such as Authorization are added there rather
 * than declared per method.
 */
package com.zenvitec.booster.internal.library.network

import com.zenvitec.booster.internal.feature.banner.infrastructure.dto.BannerResponseDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignPageResponseDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignResponseDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralAuthorizationRequestDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralAuthorizationResultDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralVerificationRequestDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralVerificationResultDto
import com.zenvitec.booster.internal.feature.config.infrastructure.dto.BuzzBoosterConfigResponseDto
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto.GifticonRemoteDto
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto.PublishGifticonRequestDto
import com.zenvitec.booster.internal.feature.inappmessage.infrastructure.InAppMessageItemResponseDto
import com.zenvitec.booster.internal.feature.list.infrastructure.ListEntryPointDto
import com.zenvitec.booster.internal.feature.notification.infrastructure.FCMTokenDto
import com.zenvitec.booster.internal.feature.point.infrastructure.PointRedemptionHistoryResponseDto
import com.zenvitec.booster.internal.feature.point.infrastructure.PointResponseDto
import com.zenvitec.booster.internal.feature.reward.infrastructure.dto.MyRewardsRemoteDto
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface BuzzBoosterApi {

    /**
     * Fetches one campaign by id on the unversioned sdk path, whereas the type-based lookup below
     * uses the v1 path and resolves the campaign from its type.
     */
    @GET("sdk/{appKey}/campaigns/{campaignId}")
    fun fetchCampaign(
        @Path("appKey") appKey: String,
        @Path("campaignId") campaignId: String,
        @Header("buid") buid: String
    ): Single<CampaignResponseDto>

    @GET("sdk/v1/{appKey}/campaign-type/{campaignType}")
    fun fetchCampaignWithType(
        @Path("appKey") appKey: String,
        @Path("campaignType") campaignType: String,
        @Header("buid") buid: String
    ): Single<CampaignResponseDto>

    /**
     * The entry point, banner and popup lookups all use the v1 path and return plain lists, so an
     * empty list means nothing is configured for this user.
     */
    @GET("sdk/v1/{appKey}/entrypoints/list")
    fun fetchListEntryPoints(
        @Path("appKey") appKey: String,
        @Header("buid") buid: String
    ): Single<List<ListEntryPointDto>>

    @GET("sdk/v1/{appKey}/entrypoints/banner")
    fun fetchBanners(
        @Path("appKey") appKey: String,
        @Header("buid") buid: String
    ): Single<List<BannerResponseDto>>

    /**
     * With encoded = true the caller's path is inserted without percent-encoding, so a
     * multi-segment relative path keeps its slashes and is resolved against the base URL. No buid
     * header is sent here, only whatever the interceptors add.
     */
    @POST("{authorizationUrl}")
    fun authorizeReferral(
        @Body referralAuthorizationRequestDto: ReferralAuthorizationRequestDto,
        @Path("authorizationUrl", encoded = true) authorizationUrl: String
    ): Single<ReferralAuthorizationResultDto>

    /**
     * Takes the same kind of server-supplied relative path as authorizeReferral, with the request
     * DTO as the JSON body.
     */
    @POST("{verificationUrl}")
    fun verifyReferral(
        @Body referralVerificationRequestDto: ReferralVerificationRequestDto,
        @Path("verificationUrl", encoded = true) verificationUrl: String
    ): Single<ReferralVerificationResultDto>

    /**
     * A GET to a server-supplied relative path, also unescaped, whose response is parsed as the
     * next campaign page.
     */
    @GET("{actionUrl}")
    fun sendCampaignAction(
        @Path("actionUrl", encoded = true) actionUrl: String,
        @Header("buid") buid: String
    ): Single<CampaignPageResponseDto>

    /**
     * Unlike most methods here, buid comes before appKey, and both are Strings, so swapping the
     * arguments still compiles but sends the wrong values.
     */
    @GET("sdk/{appKey}/gifticons")
    fun fetchGifticons(
        @Header("buid") buid: String,
        @Path("appKey") appKey: String
    ): Single<List<GifticonRemoteDto>>

    @POST("sdk/{appKey}/gifticons/download")
    fun publishGifticon(
        @Header("buid") buid: String,
        @Path("appKey") appKey: String,
        @Body publishGifticonRequestDto: PublishGifticonRequestDto
    ): Single<List<GifticonRemoteDto>>

    /**
     * The raw JsonObject is serialized as is by the Gson converter; as a Completable it only
     * signals success or failure and ignores any response body.
     */
    @POST("sdk/{appKey}/event")
    fun sendEvent(
        @Header("Buzz-UUID") buzzUuid: String,
        @Body jsonObject: JsonObject,
        @Path("appKey") appKey: String
    ): Completable

    /**
     * The batched form of sendEvent, sending a JsonArray of events in one request.
     */
    @POST("sdk/{appKey}/events")
    fun sendEvents(
        @Header("Buzz-UUID") buzzUuid: String,
        @Body jsonArray: JsonArray,
        @Path("appKey") appKey: String
    ): Completable

    @GET("sdk/{appKey}/my-rewards")
    fun fetchMyRewards(
        @Header("buid") buid: String,
        @Path("appKey") appKey: String
    ): Single<MyRewardsRemoteDto>

    @GET("sdk/{appKey}/pointsystem/my-point")
    fun fetchPoint(
        @Path("appKey") appKey: String,
        @Header("buid") buid: String
    ): Single<PointResponseDto>

    /**
     * The page number is sent as a query parameter, for example page=2 becomes ?page=2.
     */
    @GET("sdk/{appKey}/pointsystem/point-redemption-history")
    fun fetchPointRedemptionHistories(
        @Path("appKey") appKey: String,
        @Header("buid") buid: String,
        @Query("page") page: Int,
    ): Single<List<PointRedemptionHistoryResponseDto>>

    /**
     * Takes no user header, only the app key.
     */
    @GET("sdk/{appKey}/config")
    fun fetchBuzzBoosterConfig(@Path("appKey") appKey: String): Single<BuzzBoosterConfigResponseDto>

    // FCM
    @POST("sdk/{appKey}/token")
    fun sendToken(
        @Body fcmTokenDto: FCMTokenDto,
        @Header("buid") buid: String,
        @Path("appKey") appKey: String,
    ): Completable

    /**
     * Sends no body; the token to remove is identified by the buid header and the app key.
     */
    @DELETE("sdk/{appKey}/token")
    fun deleteToken(
        @Header("buid") buid: String,
        @Path("appKey") appKey: String,
    ): Completable

    // AppPopup
    @GET("sdk/v1/{appKey}/entrypoints/popup")
    fun fetchInAppMessages(
        @Path("appKey") appKey: String,
        @Header("buid") buid: String,
    ): Single<List<InAppMessageItemResponseDto>>
}

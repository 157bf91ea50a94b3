/*
 * Builds the address for the first page of the point hub from the base URL, the app id and a route
 * path. The route comes from the entry point's deeplink, or from the hub config when the deeplink
 * is of unknown type. Profile and device fields that hold a value go into a JSON object, which is
 * URL-encoded and then Base64-encoded into the p parameter. Pop state, the back-button flag and
 * the config's extra query parameters follow.
 */
package com.zenvitec.buzzad.benefit.feed.web

import android.content.Context
import android.util.Base64
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.models.DeviceContext
import com.zenvitec.buzzad.benefit.feed.optinpop.PopState
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubDeeplinkParser
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import java.net.URLEncoder
import org.json.JSONObject

object PointHubUrlCreator {
    /**
     * Treats null, an empty string and the string "0" as absent, so an id of "0" is left out of
     * the JSON while "10" is kept.
     */
    private fun isNonEmptyValue(value: String?): Boolean {
        return !value.isNullOrEmpty() && value != "0"
    }

    /**
     * `first page` 를 위한 `URL` 생성하기
     *
     * @param context [com.zenvitec.buzzad.benefit.core.models.DeviceContext] 생성에 필요한 `Context`
     * @param benefitHubConfig `PointHub` 진입을 위한 설정 (필수)
     * @param entryPoint `PointHub` 가 시작될 때의 진입점 (필수)
     * @param popState `PopState` (필수)
     * @return `first page` 를 위한 `URL`
     */
    fun createFirstPageUrl(
        context: Context,
        benefitHubConfig: BuzzBenefitHubConfig,
        entryPoint: EntryPoint,
        popState: PopState,
    ): String {
        val baseUrl = ServerUrlSettings.get(ServerDomain.POINTHUB_API, "").url
        val appId = BuzzAdBenefitBase.getInstance().core.appId
        // Each known deeplink type picks a fixed path, and OpenFeed and OpenFilter use the hub
        // root; only Unknown takes its path from the config.
        val routePath =
            when (val deeplinkType = BuzzBenefitHubDeeplinkParser.parseDeeplink(entryPoint.deeplink)) {
                BuzzBenefitHubDeeplinkParser.DeeplinkType.OpenFeed,
                is BuzzBenefitHubDeeplinkParser.DeeplinkType.OpenFilter,
                -> ""
                BuzzBenefitHubDeeplinkParser.DeeplinkType.OpenLuckyBox -> "/lucky-box"
                BuzzBenefitHubDeeplinkParser.DeeplinkType.OpenMissionPack -> "/mission-pack"
                is BuzzBenefitHubDeeplinkParser.DeeplinkType.OpenWebBenefitHub -> "/${deeplinkType.page}"
                BuzzBenefitHubDeeplinkParser.DeeplinkType.Unknown -> benefitHubConfig.getRoutePath()
            }

        val userProfile = BuzzAdBenefitBase.getInstance().core.userProfile
        val deviceContext = DeviceContext.build(context)

        val userId = userProfile.userId
        val adId = userProfile.adId
        val birthYear = userProfile.birthYear
        val gender = userProfile.gender
        val carrier = deviceContext.carrier
        val deviceName = deviceContext.deviceName
        val region = userProfile.region
        // A field is put only when it holds a value, so the object may serialize to {} when
        // neither the profile nor the device supplies any.
        val jsonObject = JSONObject()
        if (isNonEmptyValue(userId)) {
            jsonObject.put("puid", userId)
        }
        if (isNonEmptyValue(adId)) {
            jsonObject.put("ifa", adId)
        }
        // Birth year is an integer, so 0 marks it absent instead of the string check.
        if (birthYear != 0) {
            jsonObject.put("year_of_birth", birthYear)
        }
        if (isNonEmptyValue(gender)) {
            jsonObject.put("sex", gender)
        }
        if (isNonEmptyValue(carrier)) {
            jsonObject.put("carrier", carrier)
        }
        if (isNonEmptyValue(deviceName)) {
            jsonObject.put("device_name", deviceName)
        }
        if (isNonEmptyValue(region)) {
            jsonObject.put("region", region)
        }

        // The JSON is first percent-encoded as UTF-8 and then Base64-encoded, so it must be
        // decoded in reverse order.
        val pQuery = Base64.encodeToString(
            URLEncoder.encode(jsonObject.toString(), Charsets.UTF_8.name()).toByteArray(),
            Base64.DEFAULT,
        )
        // With base B, app id 7 and OpenLuckyBox the result begins
        // "B/7/lucky-box?isFirstPage=true&p=". For OpenFeed the path is empty, giving
        // "B/7?isFirstPage=true".
        var firstPageUrl =
            "$baseUrl/$appId$routePath?isFirstPage=true&p=$pQuery&popState=${popState.serializedName}&isBackButtonHidden=${benefitHubConfig.isBackButtonHidden}"
        // Extra parameters are appended after the fixed ones in the map's iteration order, exactly
        // as given.
        for ((key, value) in benefitHubConfig.queryParams) {
            firstPageUrl += "&$key=$value"
        }

        BuzzLog.d(
            "PointHubUrlCreator",
            """
            createFirstPageUrl
            	benefitHubConfig: $benefitHubConfig
            	entryPoint: $entryPoint
            	popState: $popState
            	baseUrl: $baseUrl
            	appId: $appId
            	routePath: $routePath
            	pQuery: $pQuery
            -> $firstPageUrl
            """.trimIndent(),
        )
        return firstPageUrl
    }
}

/*
 * Builds GraphQL inputs for ad requests, metric reports and remote config, and sends each one
 * through a shared AdropConnector. Every call first goes to an EC2 endpoint and tries AppSync only
 * when the first result has no usable payload. A usage-limit error ends the call at once, with no
 * fallback. The ad inputs are built from device, locale, screen and config values read from
 * AdropInternal and AdropHelper.
 */
package io.adrop.ads.network

import android.content.res.Configuration
import com.apollographql.apollo3.api.Optional
import io.adrop.ads.AdropInternal
import io.adrop.ads.helper.AdropHelper
import io.adrop.ads.model.AdropErrorCode
import io.adrop.ads.model.AdropMetricCode
import io.adrop.ads.model.Endpoint
import ads.model.AdRequest
import ads.model.AdSize
import ads.model.InvokeInput
import ads.model.RemoteConfigInput
import ads.request.GetRemoteConfigData
import ads.request.GetRemoteConfigQuery
import ads.request.InvokeData
import ads.request.InvokeMutation
import ads.request.RequestAdData
import ads.request.RequestAdQuery
import ads.request.Data
import ads.request.RequestAdsQuery
import sdk.AdropSdk
import app.ads.util.HashUtils

class AdropApi {
    companion object {
        @JvmStatic
        fun requestAdInput(adUnitId: String): AdRequest {
            val resources = AdropInternal.getInstance().context.resources
            // If resources or its configuration is null, the comparison yields false, so the
            // request reports portrait.
            val isLandscape = resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
            val isPortrait = !isLandscape
            val uid = AdropInternal.getInstance().config.uid

            // The first nine arguments are positional, so their order must match AdRequest's
            // constructor. reqAt is taken at build time, so each call gets a fresh timestamp.
            return AdRequest(
                    uid,
                    Optional.present(adUnitId),
                    Optional.present(AdropHelper.os),
                    Optional.present(AdropHelper.locale.toString()),
                    Optional.present(AdropHelper.timeZone),
                    Optional.present(AdropHelper.deviceModel),
                    Optional.present(AdropHelper.osVersion),
                    Optional.present(AdropInternal.getInstance().config.sdkVersion),
                    Optional.present(AdropHelper.appVersion),
                    Optional.present(AdSize(Optional.present(AdropHelper.screenWidth.toDouble()), Optional.present(AdropHelper.screenHeight.toDouble()))),
                    portrait = Optional.present(isPortrait), reqAt = Optional.present(System.currentTimeMillis()),
            )
        }
    }

    /**
     * All endpoint lookups and executions in this class go through this single connector.
     */
    val connector = AdropConnector()

    suspend fun report(code: AdropMetricCode, adid: String?, extra: String?): Boolean {
        // Null and blank parts are dropped before joining. For example, adid "a1" with extra "x"
        // gives "a1@x", adid "a1" with a blank extra gives "a1", and two missing parts give an
        // empty message.
        val temp = arrayOf(adid, extra).filterNotNull().filter { !it.isBlank() }
        val message = temp.joinToString("@")
        return report(code.name, message)
    }

    suspend fun report(code: String, message: String?): Boolean {

        // The same mutation object goes to both endpoints, so a fallback send carries the
        // timestamp from the first attempt.
        val mutation = InvokeMutation(
                Optional.present(
                        InvokeInput(
                                AdropInternal.getInstance().config.uid,
                                code,
                                Optional.present(message),
                                System.currentTimeMillis()
                        )
                )
        )

        val ec2Endpoint = connector.endpoint(Endpoint.EC2_EVENTS)

        val firstResult = connector.execute(ec2Endpoint.mutation(mutation))

        // Hitting the usage limit returns false without trying AppSync.
        if (firstResult.error == AdropErrorCode.ERROR_CODE_ACCOUNT_USAGE_LIMIT_EXCEEDED) return false
        val firstMessage = (firstResult.data?.data as InvokeData?)?.invoke?.message
        // Any non-null message settles the result, and only "ok" counts as success. A different
        // message does not trigger the fallback.
        if (firstMessage != null) return firstMessage == "ok"

        // Fall back to AppSync when the EC2 endpoint gave no answer
        val appSyncEndpoint = connector.endpoint(Endpoint.APP_SYNC)
        val response = connector.execute(appSyncEndpoint.mutation(mutation))
        val data = response.data?.data as InvokeData?
        return data?.invoke?.message == "ok"
    }

    suspend fun requestAds(adUnitId: String): AdropResponse {
        val query = RequestAdsQuery(requestAdInput(adUnitId))

        val ec2Endpoint = connector.endpoint(Endpoint.EC2_REQUEST)

        val firstResult = connector.execute(ec2Endpoint.query(query))

        // The usage-limit result is returned as-is, so callers can see the error code.
        if (firstResult.error == AdropErrorCode.ERROR_CODE_ACCOUNT_USAGE_LIMIT_EXCEEDED) return firstResult
        val firstAds = (firstResult.data?.data as Data?)?.requestAds
        // AppSync is tried only when requestAds is null, which covers both a failed call and an
        // empty payload.
        if (firstAds != null) return firstResult

        // Fall back to AppSync when the EC2 endpoint gave no answer
        val appSyncEndpoint = connector.endpoint(Endpoint.APP_SYNC)

        return connector.execute(appSyncEndpoint.query(query))
    }

    suspend fun requestAd(adUnitId: String): AdropResponse {
        val query = RequestAdQuery(requestAdInput(adUnitId))

        val ec2Endpoint = connector.endpoint(Endpoint.EC2_REQUEST)

        val firstResult = connector.execute(ec2Endpoint.query(query))

        if (firstResult.error == AdropErrorCode.ERROR_CODE_ACCOUNT_USAGE_LIMIT_EXCEEDED) return firstResult
        // The cast assumes the payload is RequestAdData. A null payload yields null and leads to
        // the fallback.
        val firstAd = (firstResult.data?.data as RequestAdData?)?.requestAd
        if (firstAd != null) return firstResult

        // Fall back to AppSync when the EC2 endpoint gave no answer
        val appSyncEndpoint = connector.endpoint(Endpoint.APP_SYNC)
        return connector.execute(appSyncEndpoint.query(query))
    }

    suspend fun remoteConfig(): AdropResponse {
        val config = AdropInternal.getInstance().config

        // The tag key is passed through HashUtils.sha256 before it is sent, and the production
        // flag comes from AdropSdk.
        val input = RemoteConfigInput(
                config.uid,
                config.sdkVersion,
                HashUtils.sha256(config.tagKey),
                Optional.present(AdropHelper.networkOperatorId),
                Optional.present(AdropSdk.isProduction)
        )

        val query = GetRemoteConfigQuery(input)

        val ec2Endpoint = connector.endpoint(Endpoint.EC2_REMOTE)
        val firstResult = connector.execute(ec2Endpoint.query(query))

        if (firstResult.error == AdropErrorCode.ERROR_CODE_ACCOUNT_USAGE_LIMIT_EXCEEDED) return firstResult
        val firstConfig = (firstResult.data?.data as GetRemoteConfigData?)?.getRemoteConfig
        // The fallback response is returned without further checks, even if it is also empty or an
        // error.
        if (firstConfig != null) return firstResult

        // Fall back to AppSync when the EC2 endpoint gave no answer
        val appSyncEndpoint = connector.endpoint(Endpoint.APP_SYNC)
        val response = connector.execute(appSyncEndpoint.query(query))

        return response
    }
}

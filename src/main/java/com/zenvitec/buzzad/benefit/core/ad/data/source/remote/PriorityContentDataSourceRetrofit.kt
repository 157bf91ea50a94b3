/*
 * Builds the parameter map for a priority-content request from the SDK's app ID, its user profile
 * and the caller's arguments. It then passes the map to PriorityContentApi and returns that Single
 * unchanged.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source.remote

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.ad.data.source.PriorityContentDataSource
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import com.zenvitec.buzzad.benefit.core.network.PriorityContentApi
import io.reactivex.Single

internal class PriorityContentDataSourceRetrofit(
    private val priorityContentApi: PriorityContentApi
) : PriorityContentDataSource {

    override fun requestPriorityContent(
        feedUnitId: String?,
        cursor: String?,
        entryType: String,
        clickEvent: String?
    ): Single<PriorityContentResponse> {
        // Values are read from the singleton on each call, so a profile change shows up in the
        // next request.
        val appId = BuzzAdBenefitBase.getInstance().core.appId
        val deviceId = BuzzAdBenefitBase.getInstance().core.userProfile.userDeviceId
        val ifa = BuzzAdBenefitBase.getInstance().core.userProfile.adId
        // A missing user ID or IFA is sent as an empty string rather than being left out.
        val userId = BuzzAdBenefitBase.getInstance().core.userProfile.userId ?: ""

        // app_id must be numeric text, because toLong throws synchronously on anything else.
        val params: MutableMap<String, Any> = mutableMapOf(
            "app_id" to appId.toLong(),
            "device_id" to deviceId,
            "ifa" to (ifa?.toString() ?: ""),
            "publisher_user_id" to userId,
            "entry_type" to entryType
        )

        // Null optional arguments leave their keys out of the map; feedUnitId must be numeric,
        // since "abc" would throw here before any request is made.
        feedUnitId?.let {
            params["feed_unit_id"] = it.toLong()
        }

        cursor?.let {
            params["cursor"] = it
        }

        clickEvent?.let {
            params["click_event"] = it
        }

        return priorityContentApi.requestPriorityContent(params)
    }
}

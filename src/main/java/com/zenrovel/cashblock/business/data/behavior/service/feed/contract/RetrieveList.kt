/*
 * Fetches feed data with a GET to the same endpoint that PostParticipate posts to, sending device,
 * placement, paging and optional profile and device details as query params. invoke fills unset
 * arguments with defaults, drops empty-string entries, runs a BehaviorExecutor with the bearer
 * token type, and reports the parsed FeedData or the failure through the callback.
 */
package com.zenrovel.cashblock.business.data.behavior.service.feed.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.feed.response.ResFeedList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.feed.entity.FeedData
import com.zenrovel.cashblock.domain.model.user.entity.UserGender

internal class RetrieveList(private val behaviorContext: BehaviorContext) {

    /**
     * Only deviceAdid, placementID and response are required. targetFill defaults to 10 and gender
     * to UserGender.MALE.value, while every other default is an empty string and so never reaches
     * the request.
     */
    fun invoke(
        deviceAdid: String,
        targetFill: Int = 10,
        cursor: String = "",
        placementID: String,
        birthday: String = "",
        gender: String = UserGender.MALE.value,
        ifv: String = "",
        carrier: String = "",
        deviceName: String = "",
        latitude: String = "",
        longitude: String = "",
        userAgent: String = "",
        response: (BehaviorResult<FeedData>) -> Unit
    ) {
        // The filter compares against a String, so the Int targetFill is always kept, even as 0;
        // with cursor empty and latitude "37.5", cursor is dropped and latitude is sent.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endpoint = "advertising/feed/zenvitec",
            version = "1.1.0",
            method = BehaviorExecutor.Method.GET,
            // empty values are left out of the query
            params = hashMapOf(
                "deviceADID" to deviceAdid,
                "targetFill" to targetFill,
                "cursor" to cursor,
                "placementID" to placementID,
                "birthday" to birthday,
                "gender" to gender,
                "ifv" to ifv,
                "carrier" to carrier,
                "device_name" to deviceName,
                "latitude" to latitude,
                "longitude" to longitude,
                "user_agent" to userAgent
            ).filter { it.value != "" },
            responseClass = ResFeedList::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResFeedList> {
                override fun onSuccess(success: ResFeedList) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}

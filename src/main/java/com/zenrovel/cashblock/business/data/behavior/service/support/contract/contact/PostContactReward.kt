/*
 * Sends a POST to support/contact/reward (version 1.1.0) under a bearer token, carrying contact
 * details for an advertisement and a device. The caller's arguments become a parameter map in
 * which advertiseID and deviceADID are always present and every other field is added only when it
 * is non-null. BehaviorExecutor then runs the request, and its listener turns the ResVoid success
 * or the failure into a BehaviorResult<Unit> for the response callback.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

class PostContactReward(private val behaviorContext: BehaviorContext) {
    /**
     * Only advertiseId, deviceAdid and response are required; every other argument defaults to
     * null and is then left out of the request rather than sent as a null value.
     */
    operator fun invoke(
        contactId: String? = null,
        advertiseId: String,
        title: String? = null,
        contents: String? = null,
        state: Int? = null,
        resultMsgType: Int? = null,
        deviceId: String? = null,
        deviceAdid: String,
        phone: String? = null,
        userName: String? = null,
        response: (behaviorResult: BehaviorResult<Unit>) -> Unit
    ) {
        // The map's value type is the non-null Any, so null arguments cannot be listed here and
        // are added through let below instead.
        val params = hashMapOf<String, Any>(
            "advertiseID" to advertiseId,
            "deviceADID" to deviceAdid
        ).apply {
            // Only null is skipped, so a call with just the two required ids yields exactly two
            // entries, while a state or resultMsgType of 0 is still sent.
            contactId?.let { put(key = "contactID", value = it) }
            title?.let { put(key = "title", value = it) }
            contents?.let { put(key = "contents", value = it) }
            state?.let { put(key = "state", value = it) }
            resultMsgType?.let { put(key = "resultMsgType", value = it) }
            deviceId?.let { put(key = "deviceID", value = it) }
            phone?.let { put(key = "phone", value = it) }
            userName?.let { put(key = "userName", value = it) }
        }
        // invoke returns nothing; the caller learns the outcome only from one of the two listener
        // methods below.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endpoint = "support/contact/reward",
            version = "1.1.0",
            method = BehaviorExecutor.Method.POST,
            params = params,
            responseClass = ResVoid::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onSuccess(success: ResVoid) {
                    // The ResVoid result is wrapped so that it fits the callback's Unit type.
                    response.invoke(BehaviorResult.postSuccess(result = success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // The executor's Failure object goes to postFailure unchanged.
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
